/*
 * Turns in-memory objects of the upctforma EMF model back into token sequences for Xtext's
 * serializer. sequence picks a per-class method from the object's EClass classifier ID. Some
 * methods hand the object to the inherited generic sequencer, which works out the output from the
 * grammar. Others feed each required feature straight to a SequenceFeeder, using rule-call
 * elements from the injected grammar access. Before feeding, those methods report a missing-value
 * diagnostic through the inherited errorAcceptor, transientValues and diagnosticProvider when a
 * required feature would be omitted, but they still build the sequence.
 */
package org.xtext.serializer;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService;
import org.xtext.services.UpctformaGrammarAccess;

import upctforma.Column;
import upctforma.Composite;
import upctforma.CompositeType;
import upctforma.ContentDefinition;
import upctforma.ContentElement;
import upctforma.ContentUnit;
import upctforma.Field;
import upctforma.FieldValue;
import upctforma.Game;
import upctforma.Image;
import upctforma.Import;
import upctforma.ListType;
import upctforma.ListValue;
import upctforma.Literal;
import upctforma.PlaceHolder;
import upctforma.RecordType;
import upctforma.RecordValue;
import upctforma.Row;
import upctforma.Section;
import upctforma.SimpleElement;
import upctforma.SimpleType;
import upctforma.TemplateDef;
import upctforma.Text;
import upctforma.Type;
import upctforma.UnionType;
import upctforma.UpctformaPackage;
import upctforma.UseTemplate;
import upctforma.Video;
import upctforma.Widget;
import upctforma.WidgetType;

@SuppressWarnings("all")
public class UpctformaSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Supplies the grammar elements that tell each feeder which rule call a value belongs to; the
	 * direct-feeding methods dereference it, so injection has to happen before sequence is called.
	 */
	@Inject
	private UpctformaGrammarAccess grammarAccess;
	
	// Dispatches on the classifier ID of the semantic object's EClass.
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// The identity check against the package singleton matters because classifier IDs are only
		// unique within one EPackage; an object from another package skips the switch and goes to
		// the invalid-context diagnostic below.
		EPackage epackage = semanticObject.eClass().getEPackage();
		if (epackage == UpctformaPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			case UpctformaPackage.COLUMN:
				sequence_Column(context, (Column) semanticObject); 
				return; 
			case UpctformaPackage.TEMPLATE_DEF:
				sequence_TemplateDef(context, (TemplateDef) semanticObject); 
				return; 
			case UpctformaPackage.IMAGE:
				sequence_Image(context, (Image) semanticObject); 
				return; 
			case UpctformaPackage.WIDGET:
				sequence_Widget(context, (Widget) semanticObject); 
				return; 
			case UpctformaPackage.TEXT:
				sequence_Text(context, (Text) semanticObject); 
				return; 
			case UpctformaPackage.COMPOSITE:
				sequence_Composite_Impl(context, (Composite) semanticObject); 
				return; 
			case UpctformaPackage.VIDEO:
				sequence_Video(context, (Video) semanticObject); 
				return; 
			case UpctformaPackage.CONTENT_DEFINITION:
				sequence_ContentDefinition(context, (ContentDefinition) semanticObject); 
				return; 
			case UpctformaPackage.CONTENT_ELEMENT:
				sequence_ContentElement_Impl(context, (ContentElement) semanticObject); 
				return; 
			case UpctformaPackage.SIMPLE_ELEMENT:
				sequence_SimpleElement_Impl(context, (SimpleElement) semanticObject); 
				return; 
			case UpctformaPackage.PLACE_HOLDER:
				sequence_PlaceHolder(context, (PlaceHolder) semanticObject); 
				return; 
			case UpctformaPackage.ROW:
				sequence_Row(context, (Row) semanticObject); 
				return; 
			case UpctformaPackage.CONTENT_UNIT:
				sequence_ContentUnit(context, (ContentUnit) semanticObject); 
				return; 
			case UpctformaPackage.SECTION:
				sequence_Section(context, (Section) semanticObject); 
				return; 
			case UpctformaPackage.IMPORT:
				sequence_Import(context, (Import) semanticObject); 
				return; 
			case UpctformaPackage.USE_TEMPLATE:
				sequence_UseTemplate(context, (UseTemplate) semanticObject); 
				return; 
			case UpctformaPackage.TYPE:
				sequence_Type_Impl(context, (Type) semanticObject); 
				return; 
			case UpctformaPackage.SIMPLE_TYPE:
				sequence_SimpleType(context, (SimpleType) semanticObject); 
				return; 
			case UpctformaPackage.RECORD_TYPE:
				sequence_RecordType(context, (RecordType) semanticObject); 
				return; 
			case UpctformaPackage.WIDGET_TYPE:
				sequence_WidgetType(context, (WidgetType) semanticObject); 
				return; 
			case UpctformaPackage.LIST_TYPE:
				sequence_ListType(context, (ListType) semanticObject); 
				return; 
			case UpctformaPackage.GAME:
				sequence_Game(context, (Game) semanticObject); 
				return; 
			case UpctformaPackage.COMPOSITE_TYPE:
				sequence_CompositeType_Impl(context, (CompositeType) semanticObject); 
				return; 
			case UpctformaPackage.FIELD:
				sequence_Field(context, (Field) semanticObject); 
				return; 
			case UpctformaPackage.RECORD_VALUE:
				sequence_RecordValue(context, (RecordValue) semanticObject); 
				return; 
			case UpctformaPackage.LIST_VALUE:
				sequence_ListValue(context, (ListValue) semanticObject); 
				return; 
			case UpctformaPackage.FIELD_VALUE:
				sequence_FieldValue(context, (FieldValue) semanticObject); 
				return; 
			case UpctformaPackage.NUMBER:
				// The class is written fully qualified so it is not confused with
				// java.lang.Number, which Java imports implicitly.
				sequence_Number(context, (upctforma.Number) semanticObject); 
				return; 
			case UpctformaPackage.LITERAL:
				sequence_Literal(context, (Literal) semanticObject); 
				return; 
			case UpctformaPackage.UNION_TYPE:
				sequence_UnionType(context, (UnionType) semanticObject); 
				return; 
			}
		// Reached only for objects this switch could not dispatch; with no error acceptor set,
		// nothing is reported and no tokens are produced for the object.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Delegates entirely to the generic sequencer, which decides which assignments to emit by
	 * matching the object's set features against the grammar constraint for this context.
	 */
	protected void sequence_Column(ISerializationContext context, Column semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The name is the only value fed, so the rule behind this context contributes just one
	 * assignment.
	 */
	protected void sequence_CompositeType_Impl(ISerializationContext context, CompositeType semanticObject) {
		if (errorAcceptor != null) {
			// A YES answer means the serializer would leave the name out, although the grammar
			// needs it; the problem is only reported, and the feeder below still runs.
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
		}
		// The feeder is bound to this context and object; its accept calls must follow the
		// grammar's element order, and finish completes the sequence.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The name is passed through the EString rule call at position 2_0 of the rule, so that
		// rule's value conversion decides how it is written.
		feeder.accept(grammarAccess.getCompositeType_ImplAccess().getNameEStringParserRuleCall_2_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Generic sequencing, like Column: the grammar constraint for the context determines the
	 * emitted assignments.
	 */
	protected void sequence_Composite_Impl(ISerializationContext context, Composite semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates to the generic sequencer; no feature check is done here, so missing values surface
	 * only through that sequencer's own reporting.
	 */
	protected void sequence_ContentDefinition(ISerializationContext context, ContentDefinition semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Generic sequencing for a plain ContentElement instance, distinct from its subclasses, which
	 * have their own cases.
	 */
	protected void sequence_ContentElement_Impl(ISerializationContext context, ContentElement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ContentUnit(ISerializationContext context, ContentUnit semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Two required features are checked independently, so an object missing both gets two
	 * diagnostics before sequencing continues.
	 */
	protected void sequence_FieldValue(ISerializationContext context, FieldValue semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.FIELD_VALUE__FIELDVALUE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.FIELD_VALUE__FIELDVALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Accept order matters: the name at element 0_0 comes before the value at element 2_0,
		// matching their order in the rule.
		feeder.accept(grammarAccess.getFieldValueAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// The value is a contained ContentElement, so the feeder sequences it with its own context
		// and it comes back through sequence.
		feeder.accept(grammarAccess.getFieldValueAccess().getFieldvalueContentElementParserRuleCall_2_0(), semanticObject.getFieldvalue());
		feeder.finish();
	}
	
	
	/**
	 * Field is sequenced like FieldValue, except that its second feature is a reference to a Type
	 * rather than contained content.
	 */
	protected void sequence_Field(ISerializationContext context, Field semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.FIELD__FIELDTYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.FIELD__FIELDTYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getFieldAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// eGet with resolve set to false hands over the reference without resolving a proxy, so an
		// unresolved target can still be written by name through the EPrimitiveTypes rule call.
		feeder.accept(grammarAccess.getFieldAccess().getFieldtypeTypeEPrimitiveTypesParserRuleCall_2_0_1(), semanticObject.eGet(UpctformaPackage.Literals.FIELD__FIELDTYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * Generic sequencing; the grammar constraint for the context decides which of the object's
	 * features are written.
	 */
	protected void sequence_Game(ISerializationContext context, Game semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates to the generic sequencer with no feature checks of its own.
	 */
	protected void sequence_Image(ISerializationContext context, Image semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Only the imported namespace is required; its transience is checked before feeding.
	 */
	protected void sequence_Import(ISerializationContext context, Import semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.IMPORT__IMPORTED_NAMESPACE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.IMPORT__IMPORTED_NAMESPACE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The namespace string is written through the QualifiedNameWithWildcard rule call, whose
		// value conversion governs its text.
		feeder.accept(grammarAccess.getImportAccess().getImportedNamespaceQualifiedNameWithWildcardParserRuleCall_1_0(), semanticObject.getImportedNamespace());
		feeder.finish();
	}
	
	
	/**
	 * Name and element type are both required and checked separately before feeding.
	 */
	protected void sequence_ListType(ISerializationContext context, ListType semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.LIST_TYPE__LISTTYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.LIST_TYPE__LISTTYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getListTypeAccess().getNameEStringParserRuleCall_0_0(), semanticObject.getName());
		// As for Field, the element-type reference is read without proxy resolution and written by
		// name through the EPrimitiveTypes rule call at 3_0_1.
		feeder.accept(grammarAccess.getListTypeAccess().getListtypeTypeEPrimitiveTypesParserRuleCall_3_0_1(), semanticObject.eGet(UpctformaPackage.Literals.LIST_TYPE__LISTTYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * Generic sequencing, since the list's entries are not fed by this method.
	 */
	protected void sequence_ListValue(ISerializationContext context, ListValue semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The literal text is the single required feature; a transient value is reported, then fed
	 * anyway.
	 */
	protected void sequence_Literal(ISerializationContext context, Literal semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.LITERAL__LITERAL) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.LITERAL__LITERAL));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The literal goes through the EString rule call, so its written form comes from that
		// rule's value conversion.
		feeder.accept(grammarAccess.getLiteralAccess().getLiteralEStringParserRuleCall_2_0(), semanticObject.getLiteral());
		feeder.finish();
	}
	
	
	/**
	 * Takes the model's own Number class, not java.lang.Number.
	 */
	protected void sequence_Number(ISerializationContext context, upctforma.Number semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NUMBER__NUM) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NUMBER__NUM));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// getNum's value is handed to the EInt rule call, whose converter turns it into text.
		feeder.accept(grammarAccess.getNumberAccess().getNumEIntParserRuleCall_2_0(), semanticObject.getNum());
		feeder.finish();
	}
	
	
	/**
	 * The placeholder's type reference is its only checked feature.
	 */
	protected void sequence_PlaceHolder(ISerializationContext context, PlaceHolder semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.PLACE_HOLDER__TYPE) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.PLACE_HOLDER__TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Same unresolved-reference lookup as Field and ListType; the type is written by name
		// through EPrimitiveTypes.
		feeder.accept(grammarAccess.getPlaceHolderAccess().getTypeTypeEPrimitiveTypesParserRuleCall_1_0_1(), semanticObject.eGet(UpctformaPackage.Literals.PLACE_HOLDER__TYPE, false));
		feeder.finish();
	}
	
	
	/**
	 * Generic sequencing for record types; their fields are not fed directly here.
	 */
	protected void sequence_RecordType(ISerializationContext context, RecordType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates to the generic sequencer with no feature checks.
	 */
	protected void sequence_RecordValue(ISerializationContext context, RecordValue semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Generic sequencing; the grammar constraint for the context decides what is emitted.
	 */
	protected void sequence_Row(ISerializationContext context, Row semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates the whole section to the generic sequencer.
	 */
	protected void sequence_Section(ISerializationContext context, Section semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Generic sequencing for a plain SimpleElement instance; subclasses such as Text have their
	 * own cases.
	 */
	protected void sequence_SimpleElement_Impl(ISerializationContext context, SimpleElement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Unlike the other named types, the name here is fed through a terminal rule rather than
	 * EString.
	 */
	protected void sequence_SimpleType(ISerializationContext context, SimpleType semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// PrimitiveTypes is a terminal rule call, so the stored name must be text that terminal
		// accepts.
		feeder.accept(grammarAccess.getSimpleTypeAccess().getNamePrimitiveTypesTerminalRuleCall_1_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Delegates to the generic sequencer with no feature checks.
	 */
	protected void sequence_TemplateDef(ISerializationContext context, TemplateDef semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * The html value is the single required feature.
	 */
	protected void sequence_Text(ISerializationContext context, Text semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.TEXT__HTML) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.TEXT__HTML));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// html is fed through the EString rule call at 2_1_0, a nested position within the rule.
		feeder.accept(grammarAccess.getTextAccess().getHtmlEStringParserRuleCall_2_1_0(), semanticObject.getHtml());
		feeder.finish();
	}
	
	
	/**
	 * Used only for objects whose class is exactly Type; each subtype has its own case in
	 * sequence.
	 */
	protected void sequence_Type_Impl(ISerializationContext context, Type semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME) == ITransientValueService.ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, UpctformaPackage.Literals.NAME_ELEMENT__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Feeds the name through the EString rule call, the same way as
		// sequence_CompositeType_Impl.
		feeder.accept(grammarAccess.getType_ImplAccess().getNameEStringParserRuleCall_2_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Generic sequencing for union types.
	 */
	protected void sequence_UnionType(ISerializationContext context, UnionType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates to the generic sequencer with no feature checks.
	 */
	protected void sequence_UseTemplate(ISerializationContext context, UseTemplate semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Generic sequencing; the grammar constraint for the context decides what is emitted.
	 */
	protected void sequence_Video(ISerializationContext context, Video semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Delegates to the generic sequencer with no feature checks.
	 */
	protected void sequence_WidgetType(ISerializationContext context, WidgetType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Generic sequencing for widgets, the last case dispatched from sequence.
	 */
	protected void sequence_Widget(ISerializationContext context, Widget semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
}
