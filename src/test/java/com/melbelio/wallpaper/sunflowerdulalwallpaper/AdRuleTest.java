package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdRuleTest {
    private static String parsed(String line) {
        AdRule rule = new AdRule(line);
        return rule.dailyShowLimit + "," + rule.delay + "," + rule.dailyClickLimit + "," + rule.splash + "," + rule.interval + ","
                + rule.dailyEvent + "," + rule.network + "," + rule.adUnit;
    }

    @Test
    public void aRuleLineIsTrimmedParsedAndItsIntervalKeptAtLeastOne() {
        assertEquals("12,3000,-3,0,1,6,admob,Unit-X", parsed(" 12 ,3000,-3,0,0,6,AdMob,Unit-X,ignored"));
    }

    @Test
    public void aShortOrMalformedLineGivesZerosAndEmptyNames() {
        for (String line : new String[] {"", "1,2,3,4,5,6,a,", "x,2,3,4,5,6,a,b", "1,2,3.5,4,5,6,a,b", "1,2,3, ,5,6,a,b", "1,2,3,4, ,6,a,b",
                "1,2,3,x,5,6,a,b", "1,2,3,4,y,6,a,b", "1,2,3,4,5,,a,b", "1,2,3,4,5,z,a,b"}) {
            assertEquals(line, "0,0,0,0,0,0,,", parsed(line));
        }
    }
}
