// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.ide.util;

import com.intellij.codeInsight.generation.PsiElementClassMember;
import com.intellij.openapi.project.Project;

import javax.swing.JComponent;

public class MemberChooserBuilder<T extends PsiElementClassMember> {
	private String title;
	private JComponent headerPanel;

	public MemberChooserBuilder(Project project) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHeaderPanel(JComponent headerPanel) {
		this.headerPanel = headerPanel;
	}

	public void overrideAnnotationVisible(boolean visible) {
	}

	public MemberChooser<T> createBuilder(T[] elements) {
		return new MemberChooser<T>(elements, title, headerPanel);
	}
}
