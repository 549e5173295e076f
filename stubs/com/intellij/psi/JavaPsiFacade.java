// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public class JavaPsiFacade {
	/**
	 * Makes a new facade on every call and ignores the project; IntelliJ returns the project's one
	 * instance.
	 */
	public static JavaPsiFacade getInstance(Project project) {
		return new JavaPsiFacade();
	}

	public PsiElementFactory getElementFactory() {
		return new PsiElementFactory();
	}
}
