package com.lq.desksoft;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Adds a Ctrl+C handler to one JTable that copies the selected rows to the system clipboard as
 * plain text.
 */
public class ExcelAdapter implements ActionListener {
	/* The Clipboard */
	private Clipboard system;

	/* Jtable to copy from */
	private JTable jTable1;

	private StringSelection stsel;

	private String rowstring, value;

	/**
	 * The Excel Adapter is constructed with a JTable on which it registers
	 * the Copy and Paste keystrokes
	 */
	public ExcelAdapter(JTable myJTable) {
		jTable1 = myJTable;
		KeyStroke copy;
		KeyStroke paste;

		// Identifying the copy KeyStroke user can modify this
		// to copy on some other Key combination.
		copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK,
				false);
		// Identifying the Paste KeyStroke user can modify this
		// to copy on some other Key combination.
		paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK,
				false);

		// WHEN_FOCUSED means the keystrokes fire only while the table itself has keyboard focus.
		jTable1.registerKeyboardAction(this, "Copy", copy,
				JComponent.WHEN_FOCUSED);

		jTable1.registerKeyboardAction(this, "Paste", paste,
				JComponent.WHEN_FOCUSED);
		system = Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	public JTable getJTable() {
		return jTable1;
	}

	/**
	 * This changes only the table that Copy reads from; the key bindings stay on the table passed
	 * to the constructor.
	 */
	public void setJTable(JTable jTable1) {
		this.jTable1 = jTable1;
	}

	/**
	 * This method is activated on the Keystrokes we are listening to in this
	 * implementation. Only the Copy ActionCommand is handled: the selected
	 * rows are written to the system clipboard as plain text.
	 */
	@Override
    public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Copy") == 0) {
			// 获得选中的行
			int[] selectRows = jTable1.getSelectedRows();
			String tabledrx = "";
			// Every selected row must have non-null values in columns 0 to 3, because toString()
			// is called on each of them.
			for (int i = 0; i < selectRows.length; i++) {
				// 获得指定的单元格对象的内容
				String timeStr = jTable1.getValueAt(selectRows[i], 0)
						.toString();
				String typeStr = jTable1.getValueAt(selectRows[i], 1)
						.toString();
				String lengthStr = jTable1.getValueAt(selectRows[i], 2)
						.toString();
				// Removing line breaks here keeps each row on one line, so every "\r\n" in the
				// result is a row separator.
				String mainDataStr = jTable1.getValueAt(selectRows[i], 3)
						.toString().replace("\r\n", "").replace("<br>", "");
				// 空格占位
				tabledrx = tabledrx + timeStr + "    " + typeStr + "        "
						+ lengthStr + "    " + mainDataStr + "\r\n";
			}

			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();

			// A "<br>" left in columns 0 to 2 becomes a line break. Only the exact font tags
			// listed are removed; any other colour or spelling stays in the text. With no rows
			// selected, an empty string is copied.
			Transferable trans = new StringSelection(
					tabledrx.replace("<br>", "\r\n")
							.replace("<html><font color='green'>", "")
							.replace("<html><font color='purple'>", "")
							.replace("<html><font color='black'>", "")
							.replace("<html><font color='blue'>", "")
							.replace("<html><font color='orange'>", "")
							.replace("<html><font color='AQUA'>", "")
							.replace("<html><font color='red'>", "")
							.replace("<html><font color='WHITE'>", "")
							.replace("<html><font color='yellow'>", "")
							.replace("</font>", ""));
			clip.setContents(trans, null);
		}
	}

}
