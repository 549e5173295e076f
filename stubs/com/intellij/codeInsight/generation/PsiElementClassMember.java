// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.codeInsight.generation;

import com.intellij.psi.PsiElement;

public class PsiElementClassMember<T extends PsiElement> {
	private final T element;

	protected PsiElementClassMember(T element) {
		this.element = element;
	}

	public T getElement() {
		return element;
	}
}
