package com.melbelio.wallpaper.sunflowerdulalwallpaper;

public class SettingsRecord
{
    public RemoteSettings photosmart;
    public long aniston;
}
