// Stand-in for IntelliJ IDEA's OpenAPI.
package com.intellij.openapi.editor.actionSystem;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Editor;

public abstract class EditorWriteActionHandler {
	public abstract void executeWriteAction(Editor editor, DataContext dataContext);

	/**
	 * Runs the write action at once; IntelliJ first checks that the editor's document may be
	 * modified.
	 */
	public void execute(Editor editor, DataContext dataContext) {
		ApplicationManager.getApplication().runWriteAction(() -> executeWriteAction(editor, dataContext));
	}
}
