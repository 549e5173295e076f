// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

public class PsiTypeElement {
	private final PsiType type;

	PsiTypeElement(PsiType type) {
		this.type = type;
	}

	public PsiType getType() {
		return type;
	}
}
