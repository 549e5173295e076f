// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.ide.util;

import com.intellij.codeInsight.generation.PsiElementClassMember;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** A modal dialog: the title, the header panel, the members by name, OK and Cancel. */
public class MemberChooser<T extends PsiElementClassMember> extends DialogWrapper {
	private final T[] elements;
	private final JList<T> list;
	private final String title;
	private final JComponent headerPanel;

	MemberChooser(T[] elements, String title, JComponent headerPanel) {
		this.elements = elements;
		this.list = new JList<T>(elements);
		this.title = title;
		this.headerPanel = headerPanel;
	}

	/**
	 * Empty here; in IntelliJ it shows or hides the chooser's option to copy Javadoc.
	 */
	public void setCopyJavadocVisible(boolean visible) {
	}

	public void selectElements(T[] selected) {
		List<T> chosen = Arrays.asList(selected);
		list.clearSelection();
		for (int i = 0; i < elements.length; i++) {
			if (chosen.contains(elements[i])) list.addSelectionInterval(i, i);
		}
	}

	public List<T> getSelectedElements() {
		return list.getSelectedValuesList();
	}

	@Override
	public void show() {
		JDialog dialog = new JDialog((JDialog) null, title, true);
		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(event -> {
			exitCode = OK_EXIT_CODE;
			dialog.dispose();
		});
		cancel.addActionListener(event -> dialog.dispose());
		JPanel buttons = new JPanel();
		buttons.add(ok);
		buttons.add(cancel);
		if (headerPanel != null) dialog.add(headerPanel, BorderLayout.NORTH);
		dialog.add(new JScrollPane(list));
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		exitCode = CANCEL_EXIT_CODE;
		dialog.setVisible(true);
	}
}
