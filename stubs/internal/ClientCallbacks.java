// Stand-in for Play services' internal client callbacks (not available from Maven Central): marker interface.
package internal;

public interface ClientCallbacks {
}
