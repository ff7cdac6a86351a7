/*
 * Turns ChordPro song text into a complete HTML page and transposes every chord from one key to
 * another. GetChordHtml wraps the body built by GetChordHtmlContent with a title and a stylesheet,
 * whose compact flag decides whether chords and comments are displayed. The body builder reads
 * line by line: # lines become HTML comments, {command:value} directives become headings or
 * paragraphs, and other lines become two-row tables of chords over lyrics. Each chord is rewritten
 * into ZZnumberZZ placeholders, and each placeholder is shifted by the key distance and named from
 * the sharp or flat table chosen by the target key.
 */
package com.talvatra.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChordToHTML {

    /**
     * Both tables are indexed by semitone above C, 0 to 11, and GetJumpedChord reads names from
     * them.
     */
    static String[] chordsSharp = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };
    static String[] chordsFlat = { "C", "Db", "D", "Eb", "E", "F", "Gb", "G", "Ab", "A", "Bb", "B" };

    /**
     * Only these target keys give flat names; any other target key, including an unknown string,
     * gives sharp names.
     */
    static String[] keyForFlat = { "Db", "Eb", "F", "Gb", "Ab", "Bb" };
    static String[] allChords = { "C", "C#", "Db", "D", "D#", "Eb", "E", "F", "F#", "Gb", "G", "G#", "Ab", "A", "A#", "Bb", "B" };
    /**
     * Aligned with allChords. A ".1" suffix marks the flat spelling of the same semitone, and the
     * suffix is dropped by the floor in ConvertCurrentChord.
     */
    static String[] allChordNumbers = { "0", "1", "1.1", "2", "3", "3.1", "4", "5", "6", "6.1", "7", "8", "8.1", "9", "10", "10.1", "11" };

    /**
     * Each sharp comes before its plain letter and each flat before the plain letters it contains,
     * so "C#m" becomes "ZZ1ZZm" rather than "ZZ0ZZ#m". Entries line up by index with
     * allChordNumbersForReplace.
     */
    static String[] allChordsForReplace = { "C#", "C", "Db", "D#", "D", "Eb", "E", "F#", "F",  "Gb", "G#", "G", "Ab",  "A#", "A", "Bb", "B" };
    static String[] allChordNumbersForReplace = { "1", "0", "1.1", "3", "2", "3.1", "4", "6", "5", "6.1", "8", "7",  "8.1", "10", "9", "10.1", "11" };

    /**
     * Builds an HTML page from ChordPro text, with chords and lyrics in separate table rows
     * and chords transposed from fromKey to toKey.
     */
    public static String GetChordHtml(String chordText, String fromKey, String toKey, Boolean isCompact) {
        // The title falls back to "chordpro" and is HTML-escaped before it goes into the TITLE
        // element.
        String title = TextUtils.htmlEncode(GetChordTitle(chordText));
        String chordHTML = GetChordHtmlContent(chordText, fromKey, toKey);

        StringBuilder sb = new StringBuilder();

        sb.append("<HTML><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><HEAD><TITLE>" + title + "</TITLE>");

        sb.append("<STYLE TYPE=\"text/css\"><!--");

        sb.append("H1 {font-family: \"Arial\", Helvetica;font-size: 18pt;white-space: nowrap;}table {white-space: nowrap;}H2 {font-family: \"Arial\", Helvetica;font-size: 7pt;white-space: nowrap;}" +
                ".lyrics, .lyrics_chorus { font-size: 12pt; font-family: \"Arial\", Helvetica; }" +
                ".lyrics_tab, .lyrics_chorus_tab { font-family: \"Courier New\", Courier; font-size 12pt; }" +
                ".lyrics_chorus, .lyrics_chorus_tab, .chords_chorus, .chords_chorus_tab { font-weight: bold; }");

        // Compact mode shows chords and comments in smaller type; the other branch hides both with
        // display:none, so only the lyrics show.
        if (isCompact) {
            sb.append(".chords, .chords_chorus, .chords_tab, .chords_chorus_tab { font-size: 11pt; color: gray; padding-right: 8pt; font-family: \"Arial\", Helvetica;}" +
                    ".comment, .comment_italic, .comment_box {font-size: 10pt; font-weight: bold; font-family: \"Arial\", Helvetica; }");
        } else {
            // don't show chord if not compact mode (only show lyrics)
            sb.append(".chords, .chords_chorus, .chords_tab, .chords_chorus_tab { font-size: 14pt; color: gray; padding-right: 4pt; font-family: \"Arial\", Helvetica; display:none;}" +
                    ".comment, .comment_italic, .comment_box {font-size: 10pt; font-weight: bold; font-family: \"Arial\", Helvetica; display:none; }");
        }
        sb.append(".comment_italic { font-style: italic; }" +
                ".comment_box { border: solid; }--></STYLE>");
        sb.append("</HEAD><BODY>");
        sb.append(chordHTML);
        sb.append("</BODY></HTML>");

        return sb.toString();
    }

    private static String GetChordHtmlContent(String chordText, String fromKey, String toKey) {
        StringBuilder sb = new StringBuilder();
        // Reading from a StringReader throws only in odd cases. Any exception is logged by the
        // catch below, which returns the HTML built so far.
        BufferedReader br = new BufferedReader(new StringReader(chordText));
        String line;

        String currentCommand = "", currentValue = "";

        // The target spelling and the key distance are computed once per song and applied to every
        // chord.
        Boolean isSharp = CheckKeyIsInSharp(toKey);
        int keyRange = FindKeyRange(fromKey, toKey);

        try {
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    if (Pattern.matches("^#(.*)", line)) {
                        sb.append("<!--" + TextUtils.htmlEncode(line) + "-->\n");
                    }
                    else if (Pattern.matches("^\\{(.*)\\}", line)) {
                        // The first group is greedy, so the split is at the last colon. "{c:
                        // Verse: 1}" gives the command "c: verse", which falls to the unsupported
                        // branch.
                        Pattern pPattern = Pattern.compile("^\\{(.*):(.*)\\}");
                        Matcher pMatcher = pPattern.matcher(line);
                        // A directive without a colon, such as "{soc}", does not match. It is
                        // then the command, with an empty value.
                        if (pMatcher.find()) {
                            currentCommand = pMatcher.group(1).trim().toLowerCase();
                            currentValue = TextUtils.htmlEncode(pMatcher.group(2).trim());
                        } else {
                            currentCommand = line.substring(1, line.length() - 1).trim().toLowerCase();
                            currentValue = "";
                        }
                        if (currentCommand.equals("title") || currentCommand.equals("t")) {
                            sb.append("<H1>" + currentValue + "</H1>\n");
                        } else if (currentCommand.equals("subtitle") || currentCommand.equals("st")) {
                            sb.append("<H2>" + currentValue + "</H2>\n");
                        } else if (currentCommand.equals("start_of_chorus") || currentCommand.equals("soc")) {
                            sb.append("<H2>" + currentValue + "</H2>\n");
                        } else if (currentCommand.equals("comment") || currentCommand.equals("c")) {
                            sb.append("<P class=\"comment\">" + currentValue + "</P>\n");
                        } else if (currentCommand.equals("comment_italic") || currentCommand.equals("ci")) {
                            sb.append("<P class=\"comment_italic\">" + currentValue + "</P>\n");
                        } else if (currentCommand.equals("comment_box") || currentCommand.equals("cb")) {
                            sb.append("<P class=\"comment_box\">" + currentValue + "</P>\n");
                        } else {
                            // Unknown directives become HTML comments that carry only the value,
                            // not the command name.
                            sb.append("<!--Unsupported command:" + currentValue + "-->\n");
                        }
                    } else {
                        // Lyrics are escaped before chords are split out, and a line without a
                        // leading chord gets an empty chord so its first words still get a cell.
                        // "Hello [G]world" gives chords "&nbsp;" and "G" with lyrics "Hello&nbsp;"
                        // and "world".
                        line = TextUtils.htmlEncode(line);
                        if(!line.startsWith("[")) line = "[&nbsp;]" + line;

                        ArrayList<String> allChords = new ArrayList<>();
                        ArrayList<String> allLyrics = new ArrayList<>();

                        // Each match pairs one bracketed chord with the lyric text up to the next
                        // bracket. Spaces become &nbsp; so the table cells keep them.
                        Pattern pPattern = Pattern.compile("\\[(.*?[^\\[])\\](.*?[^\\[]*)");
                        Matcher pMatcher = pPattern.matcher(line);
                        while (pMatcher.find()) {
                            allChords.add(pMatcher.group(1));
                            allLyrics.add(pMatcher.group(2).replaceAll(" ", "&nbsp;"));
                        }

                        // Chord and lyric cells line up by index, so each chord sits above the
                        // text that follows it.
                        sb.append("<TABLE cellpadding=0 cellspacing=0><TR>");
                        for(String tmpChord: allChords) {
                            sb.append("<TD class=\"chords\">" + ConvertCurrentChord(tmpChord, keyRange, isSharp) + "</TD>");
                        }
                        sb.append("</TR><TR>");
                        for(String tmpLyric: allLyrics) {
                            sb.append("<TD class=\"lyrics\">" + tmpLyric + "</TD>");
                        }
                        sb.append("</TR></TABLE>");
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("GetChordHtmlContent", ex.getMessage());
        }

        return sb.toString();
    }

    /**
     * A chord can hold several note names. With range 2 and sharp names, "Am7/C" becomes
     * "ZZ9ZZm7/ZZ0ZZ", then "Bm7/ZZ0ZZ", then "Bm7/D". The matcher scans the placeholder string,
     * while the replacements are made on newChord.
     */
    private static String ConvertCurrentChord(String chord, int keyRange, Boolean sharp) {
        String newChord = ConvertChordToStandNumber(chord);
        Pattern pPattern = Pattern.compile("ZZ(\\d+\\.?\\d?)ZZ");
        Matcher pMatcher = pPattern.matcher(newChord);
        while (pMatcher.find()) {
            int chordNumber = (int)Math.floor(Double.parseDouble(pMatcher.group(1)));
            newChord = newChord.replaceAll("ZZ" + pMatcher.group(1) + "ZZ", GetJumpedChord(chordNumber, keyRange, sharp));
        }
        return newChord;
    }

    /**
     * Replaces chord names with ZZ&lt;number&gt;ZZ placeholders.
     */
    private static String ConvertChordToStandNumber(String chordValue) {
        for (int i = 0; i < allChordsForReplace.length; i++) {
            chordValue = chordValue.replaceAll(allChordsForReplace[i], "ZZ" + allChordNumbersForReplace[i] + "ZZ");
        }
        return chordValue;
    }

    private static String GetJumpedChord(int chordIndex, int keyRange, Boolean sharp) {
        // The key range lies between -11 and 11, so adding 12 keeps the sum positive before the
        // modulo. For example, index 2 with range -5 gives 9, which is A.
        int jumpedIndex = (chordIndex + keyRange + 12) % 12;
        String newChord = "";
        if (sharp) {
            newChord = chordsSharp[jumpedIndex];
        } else {
            newChord = chordsFlat[jumpedIndex];
        }
        return newChord;
    }

    private static Boolean CheckKeyIsInSharp(String key) {
        Boolean isSharp = true;
        for (String flatKey: keyForFlat) {
            if (key.equals(flatKey)) {
                isSharp = false;
            }
        }
        return isSharp;
    }

    /**
     * Index 0 means both "C" and "not found", so each key is looked up in the sharp table first and
     * a zero result retries against the flat table. For example, from "Eb" to "F#": Eb is not in the
     * sharp table, so flat gives Eb=3, and sharp gives F#=6, a range of 3.
     */
    private static Integer FindKeyRange(String baseKey, String compareKey) {
        int startKey = FindChordsSharpIndex(baseKey);
        int destKey = 0;
        if (startKey == 0) {
            startKey = FindChordsFlatIndex(baseKey);
            destKey = FindChordsSharpIndex(compareKey);
        } else {
            destKey = FindChordsSharpIndex(compareKey);
        }
        if (destKey == 0) {
            destKey = FindChordsFlatIndex(compareKey);
        }
        // The range may be negative; GetJumpedChord wraps it around the octave.
        int keyRange = destKey - startKey;
        return keyRange;
    }

    private static Integer FindChordsSharpIndex(String chord) {
        for (int i = 0; i < 12; i++) {
            if (chord.equals(chordsSharp[i])) {
                return i;
            }
        }
        return 0;
    }

    private static Integer FindChordsFlatIndex(String chord) {
        for (int i = 0; i < 12; i++) {
            if (chord.equals(chordsFlat[i])) {
                return i;
            }
        }
        return 0;
    }

    private static String GetChordTitle(String chordText) {
        String tmpTitle = "chordpro";
        // The match is case-insensitive, can start on any line, and uses only the long "title"
        // form; the first match is used, and its greedy group runs to the last "}" on that line.
        Pattern pPattern = Pattern.compile("(?mi)^\\{title:(.*)\\}");
        Matcher pMatcher = pPattern.matcher(chordText);
        if (pMatcher.find()) {
            tmpTitle = pMatcher.group(1);
        }
        return tmpTitle;
    }
}
