/*
 * Plain data holder that Gson fills from the JSON stored under the "magna" preference.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

public class RemoteSettings {
    public String cindy;
    public String archit;
    public String relieve;
    public String qualified;
    public String closure11;
    public String closure12;
    public String closure21;
    public String closure22;
    public String closure31;
    public String closure32;
    /**
     * Gson leaves this null when the JSON lacks it, and stuttgart then replaces it with "".
     */
    public String closure41;
    public long noticeable;
    public long nithilan;
    public long slavery;
    public long diluted;
    public long berg;
    public String closure42;
}
