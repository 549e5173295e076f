/*
 * Offers an intention on a field's name that adds a public static final String constant holding
 * the field's name. isAvailable limits it to name identifiers of fields in a GWT-facet module that
 * have no matching static constant yet. invoke then builds the constant through ConstantCreator
 * and appends it to the field's class.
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
import com.intellij.util.IncorrectOperationException;

import org.tellevik.binding.plugin.intellij.Utils;
import org.tellevik.binding.plugin.intellij.psihelper.ConstantChecker;
import org.tellevik.binding.plugin.intellij.psihelper.ConstantCreator;
import org.jetbrains.annotations.NotNull;

public class ConstantIntention extends PsiElementBaseIntentionAction implements IntentionAction {

	@Override
	public boolean isAvailable(@NotNull Project project, Editor editor, @NotNull PsiElement psiElement) {
		return isFieldWithoutConstant(psiElement) && Utils.isInGWTFacetModule(psiElement);
	}

	@Override
	public void invoke(@NotNull Project project, Editor editor, PsiFile psiFile) throws IncorrectOperationException {
		PsiField field = Utils.getFieldUnderCaret(editor, psiFile);
		PsiClass clazz = field.getContainingClass();
		PsiElementFactory factory = JavaPsiFacade.getInstance(project).getElementFactory();
		ConstantCreator constantCreator = new ConstantCreator(field, factory);
		// createConstant does no existence check; invoke relies on isAvailable having already
		// ruled out an existing constant.
		PsiField constField = constantCreator.createConstant();
		// A field without a containing class gets nothing added, and the created constant is
		// dropped.
		if (clazz != null)
			clazz.add(constField);
	}

	private boolean isFieldWithoutConstant(PsiElement psiElement) {
		// Only the name identifier qualifies: a caret on the field's type or initializer has a
		// different parent and yields false.
		if (psiElement instanceof PsiIdentifier && psiElement.getParent() instanceof PsiField) {
			PsiField field = (PsiField) psiElement.getParent();
			ConstantChecker constantChecker = new ConstantChecker(field);
			return !constantChecker.isConstantForFieldInClass();
		}
		return false;
	}

	@NotNull
	@Override
	public String getFamilyName() {
		return getText();
	}

	@NotNull
	@Override
	public String getText() {
		return "izi-gwt: generate constant for a field";
	}
}
