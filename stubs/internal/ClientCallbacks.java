// Stand-in for Play services' internal client callbacks: marker interface.
package internal;

public interface ClientCallbacks {
}
