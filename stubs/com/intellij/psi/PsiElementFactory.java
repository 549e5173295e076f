// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.StaticJavaParser;

public class PsiElementFactory {
	/**
	 * Ignores the context, which IntelliJ uses to resolve references in the text.
	 */
	public PsiField createFieldFromText(String text, PsiElement context) {
		return new PsiField(StaticJavaParser.parseBodyDeclaration(text).asFieldDeclaration().getVariable(0));
	}

	public PsiMethod createMethodFromText(String text, PsiElement context) {
		return new PsiMethod(StaticJavaParser.parseBodyDeclaration(text).asMethodDeclaration());
	}
}
