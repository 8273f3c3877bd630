/*
 * Tests ExcelAdapter through a JTable it is attached to. Rows are selected, the table's Ctrl+C
 * action is fired on the event thread, and the system clipboard text is compared with the expected
 * result. The table cells mix markup, line breaks and plain text, so the expected strings show how
 * each kind of cell comes out of a copy.
 */
package com.lq.desksoft;

import org.junit.Test;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import static org.junit.Assert.assertEquals;

/**
 * Ctrl+C on a JTable puts the selected rows on the system clipboard (needs a display).
 */
public class ExcelAdapterTest {

    /**
     * Each call builds a fresh three-row table, attaches an adapter, selects the given rows, fires
     * the Ctrl+C binding and returns the clipboard text; it needs a display and overwrites the
     * real system clipboard.
     */
    private static String copy(int... rows) throws Exception {
        Object[][] data = {
                {"10:00:01", "<html><font color='green'>发送>>", "13", "ec 00 07<br>00 07 ec</font>"},
                {"10:00:02", "<html><font color='blue'>接收<<</font>", "8", "ec 00\r\n02 00 02 ec"},
                {"10:00:03<br>", "<html><font color='red'>错误", "0", "<html><font color='pink'>lost"}};
        JTable table = new JTable(data, new Object[]{"time", "type", "length", "data"});
        // The adapter is created only for its effect on the table; the Ctrl+C binding looked up
        // below is the one the test relies on it installing.
        new ExcelAdapter(table);
        table.clearSelection();
        for (int row : rows) {
            table.addRowSelectionInterval(row, row);
        }
        KeyStroke ctrlC = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        // invokeAndWait runs the action on the event dispatch thread and blocks until it finishes,
        // so the clipboard is read after the copy.
        SwingUtilities.invokeAndWait(() -> SwingUtilities.notifyAction(table.getActionMap().get(table.getInputMap().get(ctrlC)),
                ctrlC, new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_C, 'c'),
                table, ActionEvent.CTRL_MASK));
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    @Test
    public void selectedRowsAreCopiedAsPlainText() throws Exception {
        // Each copied row ends in \r\n. Markup is gone from several cells, and the <br> in the
        // time cell becomes a line break, while the pink cell is kept verbatim.
        assertEquals("10:00:01    发送>>        13    ec 00 0700 07 ec\r\n"
                + "10:00:03\r\n    错误        0    <html><font color='pink'>lost\r\n", copy(0, 2));
        assertEquals("10:00:02    接收<<        8    ec 0002 00 02 ec\r\n", copy(1));
    }

    @Test
    public void noSelectionCopiesAnEmptyString() throws Exception {
        // Copying a row first puts text on the clipboard, so the empty result proves that a copy
        // with nothing selected still overwrites it.
        copy(0);
        assertEquals("", copy());
    }
}
