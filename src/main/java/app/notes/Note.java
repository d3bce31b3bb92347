/*
 * One note from TAB_NOTES: its sequence number, title and body text.
 */
package app.notes;

public final class Note {
    public String content;
    public int noteId;
    public String title;
}
