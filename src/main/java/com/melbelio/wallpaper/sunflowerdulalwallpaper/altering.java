package com.melbelio.wallpaper.sunflowerdulalwallpaper;

public class altering
{
    public com.melbelio.wallpaper.sunflowerdulalwallpaper.residue photosmart;
    public long aniston;
}
