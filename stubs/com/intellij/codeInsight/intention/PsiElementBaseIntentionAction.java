// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.codeInsight.intention;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

public abstract class PsiElementBaseIntentionAction implements IntentionAction {
	public abstract boolean isAvailable(Project project, Editor editor, PsiElement element);

	public boolean isAvailable(Project project, Editor editor, PsiFile file) {
		PsiElement element = file.findElementAt(editor.getCaretModel().getOffset());
		return element != null && isAvailable(project, editor, element);
	}
}
