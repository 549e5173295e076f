/*
 * Tests the plugin end to end through the Launcher. Each test writes a Person source into a fresh
 * temporary folder, with or without an Example.gwt.xml beside it. It then runs a registered
 * intention or editor action with the caret at the first occurrence of a chosen snippet and checks
 * the resulting source. Intentions run on the test thread. Actions run on their own thread while
 * the test thread waits for their modal dialog and drives it on the Swing event thread through a
 * callback. A null result means the intention or action was not available.
 */
package org.tellevik.binding.plugin.intellij;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.idea.Launcher;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.actionSystem.EditorAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JobsTest {
	/**
	 * Template of the sample class: %s is where extra members go, before the closing brace. Its
	 * fields are a static count, name, age and a final id with an initializer, so the tests can
	 * check which fields each generator skips.
	 */
	private static final String PERSON = "package example;\n\npublic class Person {\n\tstatic int count;\n\tprivate String name;\n\tprivate int age;\n\tprivate final long id = 1;\n%s}\n";
	/**
	 * Expected text of a generated constant: the first %s is the upper-cased name and the second
	 * the field name, as in public static final String AGE = "age";
	 */
	private static final String CONSTANT = "public static final String %s = \"%s\";";
	/**
	 * An existing setter for age; action() always adds it to the sample.
	 */
	private static final String SET_AGE = "\tpublic void setAge(int age) {\n\t\tthis.age = age;\n\t}\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Intentions keyed by their text and actions keyed by their id, loaded from plugin.xml for
	 * each test instance; JUnit 4 creates a new instance for every test method.
	 */
	private final Map<String, Object> plugin;

	public JobsTest() throws Exception {
		plugin = Launcher.loadPlugin();
	}

	/**
	 * Each call gets a new folder, so one test's GWT marker never reaches another file; the marker
	 * sits beside Person.java, where the facet check looks first.
	 */
	private PsiFile write(String text, boolean inGwtModule) throws Exception {
		Path dir = folder.newFolder().toPath();
		if (inGwtModule) Files.writeString(dir.resolve("Example.gwt.xml"), "<module/>");
		// Files.writeString returns the path it wrote, which PsiFile then reads and parses.
		return new PsiFile(Files.writeString(dir.resolve("Person.java"), text));
	}

	private String intention(String text, String caret, String intention, boolean inGwtModule) throws Exception {
		PsiFile file = write(text, inGwtModule);
		// The two nested lambdas are Editor.getCaretModel and CaretModel.getOffset. The offset is
		// the first index of caret in text. A snippet that is absent gives -1, for which
		// findElementAt returns null.
		Editor editor = () -> () -> text.indexOf(caret);
		// Gives the file's text after the intention has run, or null when the intention was not
		// available.
		return Launcher.run((IntentionAction) plugin.get(intention), new Project(), editor, file) ? file.getText() : null;
	}

	private String intention(String members, String caret, String intention) throws Exception {
		// Puts the members into the sample class and always marks the folder as a GWT module.
		return intention(String.format(PERSON, members), caret, intention, true);
	}

	private String action(String action, boolean inGwtModule, Consumer<JDialog> user) throws Exception {
		String text = String.format(PERSON, SET_AGE);
		PsiFile file = write(text, inGwtModule);
		Editor editor = () -> () -> text.indexOf("name;");
		// Launcher.run blocks until the action's modal dialog has closed, so it must run on
		// another thread while this one works the dialog.
		FutureTask<Boolean> run = new FutureTask<>(() -> Launcher.run((EditorAction) plugin.get(action), editor, Launcher.dataContext(new Project(), file)));
		new Thread(run).start();
		// Polls every 20 ms, up to 500 times (about 10 seconds), for a showing dialog, and stops
		// early if the action has already finished; with no callback the loop is skipped.
		for (int tries = 0; user != null && tries < 500 && !run.isDone(); tries++) {
			JDialog dialog = Launcher.showingDialog();
			if (dialog != null) {
				// The callback touches Swing components, so it runs on the event thread;
				// invokeAndWait also makes sure its clicks are done before the wait for the
				// result.
				SwingUtilities.invokeAndWait(() -> user.accept(dialog));
				break;
			}
			Thread.sleep(20);
		}
		// Throws TimeoutException if the action has not finished within 10 seconds, for example
		// when the callback left the dialog open.
		return run.get(10, TimeUnit.SECONDS) ? file.getText() : null;
	}

	/**
	 * Depth-first search that returns the first matching component in container order; a matching
	 * container is returned before its children are searched, and null means nothing matched.
	 */
	private static Component find(Container container, Predicate<Component> wanted) {
		for (Component component : container.getComponents()) {
			if (wanted.test(component)) return component;
			Component inside = component instanceof Container ? find((Container) component, wanted) : null;
			if (inside != null) return inside;
		}
		return null;
	}

	/**
	 * Clicks the first button whose text equals the given text; if there is no such button, find
	 * returns null and this throws NullPointerException.
	 */
	private static void press(JDialog dialog, String button) {
		((AbstractButton) find(dialog, component -> component instanceof AbstractButton && ((AbstractButton) component).getText().equals(button))).doClick();
	}

	private static JList<?> list(JDialog dialog) {
		return (JList<?>) find(dialog, component -> component instanceof JList);
	}

	/**
	 * Lists the model's items in order through their toString, for example [name, age, id]; for
	 * field members that is the field's name.
	 */
	private static String names(JList<?> list) {
		ListModel<?> model = list.getModel();
		Object[] names = new Object[model.getSize()];
		for (int i = 0; i < names.length; i++) names[i] = model.getElementAt(i);
		return Arrays.toString(names);
	}

	private static int count(String text, String part) {
		// Counts literal occurrences: quote stops part being read as a regex, and the limit -1
		// keeps trailing empty pieces. So "a,b," split on "," gives three pieces and two matches,
		// where the default split would give one.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void constantIntentionAddsTheFieldsConstant() throws Exception {
		String text = intention("", "age;", "izi-gwt: generate constant for a field");
		assertTrue(text.contains(String.format(CONSTANT, "AGE", "age")));
		// Only the field under the caret gets a constant.
		assertFalse(text.contains("NAME"));
	}

	@Test
	public void allConstantsIntentionAddsOneForEachNonStaticField() throws Exception {
		// Putting the caret on the class keyword targets the whole class. firstName checks
		// camel-case splitting, and count, being static, must get no constant.
		String text = intention("\tprivate String firstName;\n", "class", "izi-gwt: generate constants for all fields");
		assertTrue(text.contains(String.format(CONSTANT, "NAME", "name")));
		assertTrue(text.contains(String.format(CONSTANT, "FIRST_NAME", "firstName")));
		assertTrue(text.contains(String.format(CONSTANT, "AGE", "age")));
		assertFalse(text.contains("COUNT"));
	}

	@Test
	public void setterIntentionAddsTheSetterAndItsConstant() throws Exception {
		String text = intention("", "name;", "izi-gwt: generate setter for a field");
		assertTrue(text.contains(String.format(CONSTANT, "NAME", "name")));
		assertTrue(text.contains("public void setName(String name) {"));
		assertTrue(text.contains("fireEvent(new PropertyChangedEvent<String>(NAME, oldValue, name));"));
		// A static field and a final field get no setter: the intention is not available for them.
		assertNull(intention("", "count;", "izi-gwt: generate setter for a field"));
		assertNull(intention("", "id =", "izi-gwt: generate setter for a field"));
	}

	@Test
	public void primitiveFieldsEventUsesItsWrapperType() throws Exception {
		String text = intention("", "age;", "izi-gwt: generate setter for a field");
		assertTrue(text.contains("public void setAge(int age) {"));
		// The event's type argument uses the wrapper Integer, because a generic type cannot be
		// int.
		assertTrue(text.contains("new PropertyChangedEvent<Integer>(AGE, oldValue, age)"));
	}

	@Test
	public void intentionsAreNotOfferedOutsideGwtModuleNorOffFieldName() throws Exception {
		for (String name : new String[] {"izi-gwt: generate constant for a field", "izi-gwt: generate constants for all fields", "izi-gwt: generate setter for a field"}) {
			// Without the GWT marker, none of the three intentions is offered.
			assertNull(intention(String.format(PERSON, ""), "name;", name, false));
		}
		// The caret is on the type String rather than on the field name, so neither intention is
		// offered.
		assertNull(intention("", "String name", "izi-gwt: generate constant for a field"));
		assertNull(intention("", "String name", "izi-gwt: generate setter for a field"));
	}

	@Test
	public void noConstantOrSetterIsAddedTwice() throws Exception {
		// Members that already include a NAME constant and a setName(String) setter.
		String members = "\t" + String.format(CONSTANT, "NAME", "name") + "\n\tpublic void setName(String name) {\n\t}\n";
		assertNull(intention(members, "name;", "izi-gwt: generate constant for a field"));
		assertNull(intention(members, "name;", "izi-gwt: generate setter for a field"));
		// The all-fields intention still runs, but it adds only the missing constants, so each
		// constant appears exactly once.
		String text = intention(members, "class", "izi-gwt: generate constants for all fields");
		assertEquals(1, count(text, "NAME ="));
		assertEquals(1, count(text, "AGE ="));
	}

	@Test
	public void setXThatIsNotPublicNotVoidOrTakesAnotherTypeIsNoSetter() throws Exception {
		// Each of these is not public, or not void, or takes another type. None counts as the
		// setter for name, so the proper one is still added.
		for (String setter : new String[] {"void setName(String name) {}", "public int setName(String name) {}", "public void setName(int name) {}"}) {
			String text = intention(setter, "name;", "izi-gwt: generate setter for a field");
			// The setter text is the assertion message, so a failure names the case.
			assertNotNull(setter, text);
			assertTrue(text.contains("public void setName(String name) {"));
		}
	}

	@Test
	public void constantsActionAddsConstantsForTheChosenFields() throws Exception {
		String text = action("GenerateSelectedConstantsAction", true, dialog -> {
			// The chooser lists name, age and id in declaration order but not the static count;
			// index 1 replaces any selection with age alone.
			assertEquals("[name, age, id]", names(list(dialog)));
			list(dialog).setSelectedIndex(1);
			press(dialog, "OK");
		});
		assertTrue(text.contains(String.format(CONSTANT, "AGE", "age")));
		assertFalse(text.contains("NAME"));
	}

	@Test
	public void settersActionAddsSettersAndConstantsForTheChosenFields() throws Exception {
		String text = action("GenerateSelectedSettersAction", true, dialog -> {
			assertEquals("Choose fields to generate setters...", dialog.getTitle());
			// Only name is offered: not count, not id, and not age, which SET_AGE already gives a
			// setter.
			assertEquals("[name]", names(list(dialog)));
			press(dialog, "OK");
		});
		assertTrue(text.contains("fireEvent(new PropertyChangedEvent<String>(NAME, oldValue, name));"));
		assertTrue(text.contains(String.format(CONSTANT, "NAME", "name")));
		// The existing setAge stays and is not generated a second time.
		assertEquals(1, count(text, "public void setAge"));
	}

	@Test
	public void settersActionWithoutGenerateConstantsAddsSettersOnly() throws Exception {
		String text = action("GenerateSelectedSettersAction", true, dialog -> {
			// Pressing Generate constants before OK leaves the constants out, as the last
			// assertion checks.
			press(dialog, "Generate constants");
			press(dialog, "OK");
		});
		assertTrue(text.contains("public void setName(String name) {"));
		assertFalse(text.contains("NAME ="));
	}

	@Test
	public void cancelChangesNothing() throws Exception {
		for (String name : new String[] {"GenerateSelectedConstantsAction", "GenerateSelectedSettersAction"}) {
			String text = action(name, true, dialog -> press(dialog, "Cancel"));
			// Compared with the sample as printed by JavaParser, because getText prints the parsed
			// tree instead of returning the file's raw text.
			assertEquals(com.github.javaparser.StaticJavaParser.parse(String.format(PERSON, SET_AGE)).toString(), text);
		}
	}

	@Test
	public void actionsAreHiddenOutsideGwtModule() throws Exception {
		// No callback is passed: with the action hidden, Launcher.run returns false before any
		// dialog appears.
		assertNull(action("GenerateSelectedConstantsAction", false, null));
		assertNull(action("GenerateSelectedSettersAction", false, null));
	}
}
