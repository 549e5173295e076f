// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;

public class PsiModifierList {
	private final NodeList<Modifier> modifiers;

	PsiModifierList(NodeList<Modifier> modifiers) {
		this.modifiers = modifiers;
	}

	public boolean hasExplicitModifier(String name) {
		return modifiers.stream().anyMatch(modifier -> modifier.getKeyword().asString().equals(name));
	}
}
