/*
 * Adds an editor action that lets the user pick fields of the subject class and generate setters
 * for them, with constants as an option. It follows the same path as the constants action: the
 * fields from ClassChecker.getFieldsWithoutSetters are preselected in a member chooser. A
 * GenerateSettersHeaderPanel placed above the list is shared with
 * CreateSettersForFieldsButtonCommand, which reads the panel's constants option after the dialog
 * closes. The dialog is shown later from the Swing queue, and update hides the action outside
 * GWT-facet modules.
 */
package org.tellevik.binding.plugin.intellij.action;

import com.intellij.codeInsight.generation.PsiElementClassMember;
import com.intellij.ide.util.MemberChooser;
import com.intellij.ide.util.MemberChooserBuilder;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.LangDataKeys;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.actionSystem.EditorAction;
import com.intellij.openapi.editor.actionSystem.EditorWriteActionHandler;
import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiField;

import java.util.List;

import javax.swing.SwingUtilities;

import org.tellevik.binding.plugin.intellij.Utils;
import org.tellevik.binding.plugin.intellij.command.CreateSettersForFieldsButtonCommand;
import org.tellevik.binding.plugin.intellij.command.ShowMemberChooserDialog;
import org.tellevik.binding.plugin.intellij.psihelper.ClassChecker;
import org.tellevik.binding.plugin.intellij.ui.GenerateSettersHeaderPanel;

public class GenerateSelectedSettersAction extends EditorAction {

    protected GenerateSelectedSettersAction() {
        super(new GWTBindingGenerateSelectedSettersHandler());
    }

    private static class GWTBindingGenerateSelectedSettersHandler extends EditorWriteActionHandler {
        public void executeWriteAction(Editor editor, DataContext dataContext) {
            final Project project = LangDataKeys.PROJECT.getData(dataContext);
            PsiClass clazz = Utils.getSubjectClass(editor, dataContext);
            PsiElementFactory factory = JavaPsiFacade.getInstance(project).getElementFactory();

            PsiElementClassMember[] members = getMembersToProcess(clazz);
            // The same panel instance goes into both the dialog and the command, because the
            // command reads the user's choice from it; two separate panels would lose that choice.
            final GenerateSettersHeaderPanel headerPanel = new GenerateSettersHeaderPanel();
            MemberChooser dialog = createMemberChooserDialog(project, members, headerPanel);
            Runnable command = new CreateSettersForFieldsButtonCommand(dialog, headerPanel, clazz, factory);
            Runnable showMemberChooserDialog = new ShowMemberChooserDialog(dialog, project, command);

            // This is deferred so the modal dialog opens after this write action finishes; the
            // command then wraps its edits in a fresh write action.
            SwingUtilities.invokeLater(showMemberChooserDialog);
        }

        private PsiElementClassMember[] getMembersToProcess(PsiClass clazz) {
            ClassChecker classChecker = new ClassChecker(clazz);
            List<PsiField> fields = classChecker.getFieldsWithoutSetters();
            return Utils.convertFieldsToElementMembers(fields);
        }

        private MemberChooser createMemberChooserDialog(Project project, PsiElementClassMember[] array, GenerateSettersHeaderPanel headerPanel) {
            final MemberChooserBuilder<PsiElementClassMember> builder = new MemberChooserBuilder<PsiElementClassMember>(project);
            // The panel is placed above the member list, which is where the user sets the
            // constants option.
            builder.setHeaderPanel(headerPanel);
            builder.overrideAnnotationVisible(false);
            builder.setTitle("Choose fields to generate setters...");
            final MemberChooser dialog = builder.createBuilder(array);
            dialog.setCopyJavadocVisible(false);
            // All offered fields start selected.
            dialog.selectElements(array);
            return dialog;
        }
    }

    @Override
    public void update(Editor editor, Presentation presentation, DataContext dataContext) {
        super.update(editor, presentation, dataContext);

        PsiClass clazz = Utils.getSubjectClass(editor, dataContext);
        // The null check short-circuits, so isInGWTFacetModule never receives null; with no
        // subject class the action is hidden.
        boolean isGWTFacetPresent = clazz != null && Utils.isInGWTFacetModule(clazz);

        presentation.setVisible(isGWTFacetPresent);
    }

}
