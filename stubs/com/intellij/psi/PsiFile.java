// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.psi;

import com.github.javaparser.Position;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.Node;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class PsiFile extends PsiElement {
	private final String text;

	public PsiFile(Path path) throws IOException {
		this(path, Files.readString(path));
	}

	private PsiFile(Path path, String text) {
		super(StaticJavaParser.parse(text).setStorage(path));
		this.text = text;
	}

	public PsiElement findElementAt(int offset) {
		if (offset < 0 || offset >= text.length()) return null;
		String before = text.substring(0, offset);
		Position position = new Position(before.split("\n", -1).length, offset - before.lastIndexOf('\n'));
		return of(innermost(getNode(), position));
	}

	private static Node innermost(Node node, Position position) {
		for (Node child : node.getChildNodes()) {
			if (child.getRange().map(range -> range.contains(position)).orElse(false)) return innermost(child, position);
		}
		return node;
	}

	/**
	 * Prints the parsed tree in JavaParser's layout, not the file's own text as IntelliJ returns
	 * it.
	 */
	public String getText() {
		return getNode().toString();
	}
}
