/*
 * Immutable record that SkinListListener builds from name_skin, skin_url and view_skin; name and
 * url travel to the detail screen as extras.
 */
package model;

/**
 * One skin of the server's list: its name, the address of its PNG and of its preview.
 */
public final class SkinInfo {
    public final String name;
    public final String url;
    public final String view;

    public SkinInfo(String name, String url, String view) {
        this.name = name;
        this.url = url;
        this.view = view;
    }
}
