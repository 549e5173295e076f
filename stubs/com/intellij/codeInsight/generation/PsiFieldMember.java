// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.codeInsight.generation;

import com.intellij.psi.PsiField;

public class PsiFieldMember extends PsiElementClassMember<PsiField> {
	public PsiFieldMember(PsiField field) {
		super(field);
	}

	@Override
	public String toString() {
		return getElement().getName();
	}
}
