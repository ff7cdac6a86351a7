package com.talvatra.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChordToHTMLTest {

    @Test
    public void chordsMoveFromTheSongKeyToTheChosenKey() {
        String html = ChordToHTML.GetChordHtml("{title:Morning}\n[G]Wake [D]up [Em]now", "G", "A", true);

        assertTrue(html.contains("<H1>Morning</H1>"));
        assertTrue(html.contains("<TD class=\"chords\">A</TD><TD class=\"chords\">E</TD><TD class=\"chords\">F#m</TD>"));
        assertTrue(html.contains("<TD class=\"lyrics\">Wake&nbsp;</TD>"));
    }
}
