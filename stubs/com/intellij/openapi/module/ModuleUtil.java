// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.module;

import com.github.javaparser.ast.CompilationUnit;
import com.intellij.psi.PsiElement;

/** A file's module is its folder. */
public class ModuleUtil {
	public static Module findModuleForPsiElement(PsiElement element) {
		return element.getNode().findCompilationUnit().flatMap(CompilationUnit::getStorage)
				.map(storage -> new Module(storage.getDirectory())).orElse(null);
	}
}
