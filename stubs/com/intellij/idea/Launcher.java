// Stand-in for IntelliJ IDEA: loads the plugin from META-INF/plugin.xml and runs one of its intentions or actions on a file.
package com.intellij.idea;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.actionSystem.EditorAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.awt.Window;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Launcher {
	public static void main(String[] args) throws Exception {
		Map<String, Object> registered = loadPlugin();
		Object job = args.length == 3 ? registered.get(args[2]) : null;
		if (job == null) {
			System.out.println("usage: FILE LINE:COLUMN NAME\nNAME is one of:");
			registered.keySet().forEach(name -> System.out.println("  " + name));
			System.exit(args.length == 0 ? 0 : 1);
		}
		Path path = Path.of(args[0]);
		String[] lines = Files.readString(path).split("\n", -1);
		String[] caret = args[1].split(":");
		int offset = Integer.parseInt(caret[1]) - 1;
		for (int line = 0; line < Integer.parseInt(caret[0]) - 1; line++) {
			offset += lines[line].length() + 1;
		}
		int caretOffset = offset;
		Editor editor = () -> () -> caretOffset;
		PsiFile file = new PsiFile(path);
		Project project = new Project();
		boolean available = job instanceof IntentionAction
				? run((IntentionAction) job, project, editor, file)
				: run((EditorAction) job, editor, dataContext(project, file));
		if (!available) {
			System.out.println(args[2] + " is not available here");
			System.exit(1);
		}
		System.out.println(file.getText());
		System.exit(0);
	}

	/** The intentions by their text and the actions by their id, created as the IDE creates them. */
	public static Map<String, Object> loadPlugin() throws Exception {
		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(Launcher.class.getResourceAsStream("/META-INF/plugin.xml"));
		Map<String, Object> registered = new LinkedHashMap<>();
		NodeList intentions = xml.getElementsByTagName("className");
		for (int i = 0; i < intentions.getLength(); i++) {
			IntentionAction intention = (IntentionAction) create(intentions.item(i).getTextContent().trim());
			registered.put(intention.getText(), intention);
		}
		NodeList actions = xml.getElementsByTagName("action");
		for (int i = 0; i < actions.getLength(); i++) {
			Element action = (Element) actions.item(i);
			registered.put(action.getAttribute("id"), create(action.getAttribute("class")));
		}
		return registered;
	}

	private static Object create(String className) throws Exception {
		Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}

	public static DataContext dataContext(Project project, PsiFile file) {
		Map<String, Object> data = Map.of(LangDataKeys.PROJECT.getName(), project, LangDataKeys.PSI_FILE.getName(), file);
		return data::get;
	}

	public static boolean run(IntentionAction intention, Project project, Editor editor, PsiFile file) {
		if (!intention.isAvailable(project, editor, file)) return false;
		ApplicationManager.getApplication().runWriteAction(() -> intention.invoke(project, editor, file));
		return true;
	}

	/** Runs the action's handler, then waits until its dialog has closed and its command has run. */
	public static boolean run(EditorAction action, Editor editor, DataContext dataContext) throws Exception {
		Presentation presentation = new Presentation();
		action.update(editor, presentation, dataContext);
		if (!presentation.isVisible()) return false;
		action.getHandler().execute(editor, dataContext);
		JDialog dialog;
		while ((dialog = showingDialog()) == null) Thread.sleep(20);
		while (dialog.isShowing()) Thread.sleep(20);
		SwingUtilities.invokeAndWait(() -> {
		});
		return true;
	}

	public static JDialog showingDialog() {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
		}
		return null;
	}
}
