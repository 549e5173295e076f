// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.ast.type.Type;

public class PsiType {
	private final Type type;

	PsiType(Type type) {
		this.type = type;
	}

	/**
	 * Unlike IntelliJ, which fully qualifies it, gives the type as source text.
	 */
	public String getCanonicalText() {
		return type.asString();
	}

	public String getPresentableText() {
		return type.asString();
	}
}
