/*
 * Plain holder pairing a help entry's display title with the URL it opens.
 */
package com.evmetro.znj.mine.help;

public class HelpInfo {
    public String title;
    public String url;
}
