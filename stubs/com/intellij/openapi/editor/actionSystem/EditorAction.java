// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.editor.actionSystem;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.editor.Editor;

public abstract class EditorAction {
	private final EditorWriteActionHandler handler;

	protected EditorAction(EditorWriteActionHandler handler) {
		this.handler = handler;
	}

	public EditorWriteActionHandler getHandler() {
		return handler;
	}

	/**
	 * Empty here; in IntelliJ it enables the presentation by asking the handler whether it is
	 * enabled.
	 */
	public void update(Editor editor, Presentation presentation, DataContext dataContext) {
	}
}
