// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

public interface PsiModifier {
	String STATIC = "static";
	String FINAL = "final";
}
