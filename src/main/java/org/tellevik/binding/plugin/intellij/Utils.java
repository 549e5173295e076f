/*
 * Finds the class or field under the editor caret and tells whether an element's module has the
 * GWT facet. Converts field lists to and from chooser members, with the order kept in one
 * direction. Turns camel-case field names into upper-case constant names and primitive type names
 * into wrapper names. One static map, filled once in the static block, backs both the primitive
 * check and the wrapper lookup, so a type is primitive here only when its text is one of that
 * map's eight keys.
 */
package org.tellevik.binding.plugin.intellij;

import com.intellij.codeInsight.generation.PsiElementClassMember;
import com.intellij.codeInsight.generation.PsiFieldMember;
import com.intellij.gwt.facet.GwtFacet;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtil;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {
	/**
	 * Maps each primitive type name to the simple name of its wrapper class, for example int to
	 * Integer.
	 */
	private static final Map<String, String> WRAPPERS = new HashMap<String, String>();

	static {
		WRAPPERS.put("boolean", "Boolean");
		WRAPPERS.put("byte", "Byte");
		WRAPPERS.put("char", "Character");
		WRAPPERS.put("short", "Short");
		WRAPPERS.put("int", "Integer");
		WRAPPERS.put("long", "Long");
		WRAPPERS.put("float", "Float");
		WRAPPERS.put("double", "Double");
	}

	/**
	 * Returns null when the data context holds no file. Otherwise it takes the element at the
	 * caret and climbs to the nearest class around it. That element counts too, because strict is
	 * false, so inside a nested class the nested class is returned.
	 */
	public static PsiClass getSubjectClass(Editor editor, DataContext dataContext) {
		PsiFile file = LangDataKeys.PSI_FILE.getData(dataContext);
		if (file == null) return null;
		return PsiTreeUtil.getParentOfType(getElementUnderCaret(editor, file), PsiClass.class, false);
	}

	public static boolean isInGWTFacetModule(PsiElement element) {
		Module module = ModuleUtil.findModuleForPsiElement(element);
		// The module is checked for null first, so an element that belongs to no module counts as
		// outside a GWT module.
		return module != null && GwtFacet.getInstance(module) != null;
	}

	public static PsiElementClassMember[] convertFieldsToElementMembers(List<PsiField> fields) {
		// Makes one member per field, in the same order as the list.
		PsiElementClassMember[] members = new PsiElementClassMember[fields.size()];
		for (int i = 0; i < members.length; i++) {
			members[i] = new PsiFieldMember(fields.get(i));
		}
		return members;
	}

	public static List<PsiField> convertClassMembersToPsiMembers(List<PsiElementClassMember> members) {
		List<PsiField> fields = new ArrayList<PsiField>();
		for (PsiElementClassMember member : members) {
			// The cast requires every member to wrap a PsiField, as the members from
			// convertFieldsToElementMembers do; any other element throws ClassCastException.
			fields.add((PsiField) member.getElement());
		}
		return fields;
	}

	public static PsiElement getElementUnderCaret(Editor editor, PsiFile file) {
		return file.findElementAt(editor.getCaretModel().getOffset());
	}

	public static PsiField getFieldUnderCaret(Editor editor, PsiFile file) {
		// Non-strict, so an element that is itself a field gives that field; otherwise the nearest
		// field around it is returned.
		return PsiTreeUtil.getParentOfType(getElementUnderCaret(editor, file), PsiField.class, false);
	}

	/**
	 * fieldName to FIELD_NAME
	 */
	public static String camelToUpperCase(String name) {
		// An underscore goes before each capital that follows a lower-case letter or digit, then
		// the whole name is upper-cased: firstName gives FIRST_NAME, and urlHTTP gives URL_HTTP,
		// since a run of capitals is not split.
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	public static boolean isPrimitiveField(PsiField field) {
		// Compares the type's canonical text with the map's keys, so int counts as primitive but
		// Integer and int[] do not.
		return WRAPPERS.containsKey(field.getType().getCanonicalText());
	}

	public static String convertPrimitiveToWrapper(String typeName) {
		// Gives null for any name that is not one of the eight primitives, for example String.
		return WRAPPERS.get(typeName);
	}
}
