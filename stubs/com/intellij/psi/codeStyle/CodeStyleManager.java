// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi.codeStyle;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

/** The printer lays out the file, so reformat hands the element back. */
public class CodeStyleManager {
	/**
	 * Ignores the project and makes a new instance on every call.
	 */
	public static CodeStyleManager getInstance(Project project) {
		return new CodeStyleManager();
	}

	public PsiElement reformat(PsiElement element) {
		return element;
	}
}
