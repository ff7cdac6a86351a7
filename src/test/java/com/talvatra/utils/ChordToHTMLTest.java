package com.talvatra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ChordToHTMLTest {

    @Test
    public void chordsMoveFromTheSongKeyToTheChosenKey() {
        // G to A is one whole tone up: G becomes A, D becomes E, and Em becomes F#m.
        String html = ChordToHTML.GetChordHtml("{title:Morning}\n[G]Wake [D]up [Em]now", "G", "A", true);

        assertTrue(html.contains("<H1>Morning</H1>"));
        assertTrue(html.contains("<TD class=\"chords\">A</TD><TD class=\"chords\">E</TD><TD class=\"chords\">F#m</TD>"));
        assertTrue(html.contains("<TD class=\"lyrics\">Wake&nbsp;</TD>"));
    }

    @Test
    public void aDirectiveWithoutColonIsItsOwnCommand() {
        String html = ChordToHTML.GetChordHtml("{title:Morning}\n{soc}\n[G]Wake\n{eoc}", "G", "G", true);

        // With limit -1, split keeps trailing parts, so the count is the number of title headings:
        // exactly one.
        assertEquals(1, html.split("<H1>Morning</H1>", -1).length - 1);
        assertTrue(html.contains("<H2></H2>\n<TABLE"));
        assertTrue(html.endsWith("</TABLE><!--Unsupported command:-->\n</BODY></HTML>"));
    }

    @Test
    public void sharpAndFlatKeysTransposeBothWays() {
        // Into a sharp key from C, from a flat key and from a sharp key.
        assertEquals("F# C# D#m B/A#", chords("[C]a [G]b [Am]c [F/E]d", "C", "F#"));
        assertEquals("F# C# D#m B", chords("[Eb]a [Bb]b [Cm]c [Ab]d", "Eb", "F#"));
        assertEquals("F#m B C#", chords("[Em]a [A]b [B]c", "E", "F#"));
        // Into a flat key: flat names, up and down.
        assertEquals("Bb F Gm Eb", chords("[G]a [D]b [Em]c [C]d", "G", "Bb"));
        assertEquals("Eb Bb Cm Ab", chords("[F#]a [C#]b [D#m]c [B]d", "F#", "Eb"));
        assertEquals("Db Ab Bbm", chords("[Eb]a [Bb]b [Cm]c", "Eb", "Db"));
        // From a flat key down to a natural one, and to C.
        assertEquals("G D Em C", chords("[Bb]a [F]b [Gm]c [Eb]d", "Bb", "G"));
        assertEquals("C G Am F", chords("[G]a [D]b [Em]c [C]d", "G", "C"));
        // A flat-spelled chord in a sharp key, and the same key, change only to the target's names.
        assertEquals("D# G", chords("[Db]a [F]b", "C", "D"));
        assertEquals("Db Ab", chords("[C#]a [G#]b", "C#", "Db"));
    }

    /** The chord row of the sheet, cells joined by spaces. */
    private static String chords(String chordPro, String fromKey, String toKey) {
        // The lazy match stops each cell at its own closing tag.
        Matcher cell = Pattern.compile("<TD class=\"chords\">(.*?)</TD>")
                .matcher(ChordToHTML.GetChordHtml(chordPro, fromKey, toKey, true));
        StringBuilder row = new StringBuilder();
        while (cell.find()) {
            // A space goes only between cells, never before the first.
            row.append(row.length() == 0 ? "" : " ").append(cell.group(1));
        }
        return row.toString();
    }
}
