/*
 * Swing panel with a single "Generate constants" checkbox on its west edge, whose state callers
 * read back through the getter.
 */
package org.tellevik.binding.plugin.intellij.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Header panel.
 *
 */
public class GenerateSettersHeaderPanel extends JPanel {
	private final JCheckBox checkBox = new JCheckBox();

	public GenerateSettersHeaderPanel() {
		super(new BorderLayout());
		// Starts ticked, so the getter returns true unless the user clears the box.
		checkBox.setSelected(true);
		checkBox.setText("Generate constants");
		add(checkBox, BorderLayout.WEST);
	}

	public boolean isGenerateConstantsSelected() {
		return checkBox.isSelected();
	}
}
