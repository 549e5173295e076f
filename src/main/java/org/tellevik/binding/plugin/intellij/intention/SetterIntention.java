/*
 * Offers an intention on a field's name that generates a change-firing setter and, when missing,
 * the field's name constant, which the setter passes to its event. Availability requires a
 * non-static, non-final field without a matching setter, in a GWT-facet module. invoke builds the
 * setter from a template via SetterCreator, reformats it, asks ConstantCreator for a constant only
 * if none exists, and appends both to the field's class.
 */
package org.tellevik.binding.plugin.intellij.intention;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.codeInsight.intention.PsiElementBaseIntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiIdentifier;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.codeStyle.CodeStyleManager;
import com.intellij.util.IncorrectOperationException;

import org.tellevik.binding.plugin.intellij.Utils;
import org.tellevik.binding.plugin.intellij.psihelper.ConstantCreator;
import org.tellevik.binding.plugin.intellij.psihelper.SetterChecker;
import org.tellevik.binding.plugin.intellij.psihelper.SetterCreator;
import org.jetbrains.annotations.NotNull;

public class SetterIntention extends PsiElementBaseIntentionAction implements IntentionAction {

	@Override
	public boolean isAvailable(@NotNull Project project, Editor editor, @NotNull PsiElement psiElement) {

		return isFieldWithoutSetter(psiElement) && Utils.isInGWTFacetModule(psiElement);
	}

	private boolean isFieldWithoutSetter(PsiElement psiElement) {
		// The caret must sit on the field's own name identifier; anywhere else the intention stays
		// hidden.
		if (psiElement instanceof PsiIdentifier && psiElement.getParent() instanceof PsiField) {
			PsiField field = (PsiField) psiElement.getParent();
			SetterChecker setterChecker = new SetterChecker(field);
			return setterChecker.needsSetter();
		}
		return false;
	}

	@Override
	public void invoke(@NotNull Project project, Editor editor, PsiFile file) throws IncorrectOperationException {
		PsiElementFactory factory = JavaPsiFacade.getInstance(project).getElementFactory();
		PsiField field = Utils.getFieldUnderCaret(editor, file);
		SetterCreator setterCreator = new SetterCreator(field, factory);
		PsiMethod method = setterCreator.createSetter();

		// The template is a single line of text, so reformatting lays out the method body before
		// it is inserted.
		method = reformat(project, method);

		ConstantCreator constantCreator = new ConstantCreator(field, factory );
		// Null here means a matching static constant already exists, so only the setter is added.
		PsiField constField = constantCreator.createConstantIfNotExist();

		PsiClass clazz = field.getContainingClass();
		if (clazz != null) {
			// The constant is added before the setter that refers to it.
			if (constField != null) clazz.add(constField);
			clazz.add(method);
		}
	}

	private PsiMethod reformat(Project project, PsiMethod method) {
		return (PsiMethod) CodeStyleManager.getInstance(project).reformat(method);
	}


	@NotNull
	@Override
	public String getFamilyName() {
		return getText();
	}

	@NotNull
	@Override
	public String getText() {
		return "izi-gwt: generate setter for a field";
	}

}
