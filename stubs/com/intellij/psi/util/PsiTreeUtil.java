// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

public class PsiTreeUtil {
	public static <T extends PsiElement> T getParentOfType(PsiElement element, Class<T> type, boolean strict) {
		if (element != null && strict) element = element.getParent();
		while (element != null && !type.isInstance(element)) element = element.getParent();
		return type.cast(element);
	}
}
