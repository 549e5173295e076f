// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.body.Parameter;

public class PsiParameter {
	private final Parameter parameter;

	PsiParameter(Parameter parameter) {
		this.parameter = parameter;
	}

	/**
	 * Never null and built anew on each call, unlike IntelliJ, which may give null.
	 */
	public PsiTypeElement getTypeElement() {
		return new PsiTypeElement(new PsiType(parameter.getType()));
	}
}
