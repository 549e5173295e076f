// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.body.MethodDeclaration;

/**
 * A class over a JavaParser method here; IntelliJ's PsiMethod is an interface.
 */
public class PsiMethod extends PsiElement {
	private final MethodDeclaration method;

	PsiMethod(MethodDeclaration method) {
		super(method);
		this.method = method;
	}

	public String getName() {
		return method.getNameAsString();
	}

	public PsiModifierList getModifierList() {
		return new PsiModifierList(method.getModifiers());
	}

	public PsiParameterList getParameterList() {
		return new PsiParameterList(method.getParameters());
	}

	public PsiType getReturnType() {
		return new PsiType(method.getType());
	}
}
