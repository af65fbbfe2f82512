/*
 * Translates the top-level JSON document into a ContentDefinition named "UD" that carries a fixed
 * list of types and one content unit. translate first clears TypeSet, then fills the definition's
 * types by looking each name up through TypeSet, then builds the unit. buildUnit reads the unit's
 * metadata, sets the global i18n locale from the unit's language through setLang, and translates
 * each entry of "sections" with the Section rule. Rules in this package also look up their widget
 * types through TypeSet, so the call order inside translate decides which TypeSet state every
 * lookup sees.
 */
package org.xtext.upctforma.translator.jsontomodel.rules;

import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.i18n;
import org.xtext.upctforma.translator.jsontomodel.rules.types.TypeSet;

import upctforma.ContentDefinition;
import upctforma.ContentUnit;
import upctforma.ContentUnitType;
import upctforma.LanguageType;
import upctforma.Section;
import upctforma.Type;
import upctforma.UnitLicenses;
import upctforma.UpctformaFactory;

public class RuleRoot extends Rule {
	public static final String NAME = "Root";
	
	/**
	 * One shared factory instance for this class; the this.factory calls in buildUnit resolve to
	 * this static field.
	 */
	private static final UpctformaFactory factory = UpctformaFactory.eINSTANCE;
	
	/**
	 * Looks up 94 type names in a fixed order and returns them as an unmodifiable list. translate
	 * copies the list into the definition, so the returned list itself is never changed. Each call
	 * repeats every lookup, so the result reflects TypeSet's state at the moment of the call,
	 * which in translate is right after TypeSet.clear().
	 */
	private List<Type> getTypes() {
		Type _get = TypeSet.get("TextType");
		Type _get_1 = TypeSet.get("VideoType");
		Type _get_2 = TypeSet.get("ImageType");
		Type _get_3 = TypeSet.get("GameType");
		Type _get_4 = TypeSet.get("IntType");
		Type _get_5 = TypeSet.get("Any");
		Type _get_6 = TypeSet.get("Tab");
		Type _get_7 = TypeSet.get("DragAndDrop");
		Type _get_8 = TypeSet.get("DragAndDropTextual");
		Type _get_9 = TypeSet.get("ContentGroup");
		Type _get_10 = TypeSet.get("TabList");
		Type _get_11 = TypeSet.get("ImageList");
		Type _get_12 = TypeSet.get("DragAndDropList");
		Type _get_13 = TypeSet.get("TextualDragAndDropList");
		Type _get_14 = TypeSet.get("ImageTextOver");
		Type _get_15 = TypeSet.get("ImageTextRight");
		Type _get_16 = TypeSet.get("VerticalAccordion");
		Type _get_17 = TypeSet.get("HorizontalTabs");
		Type _get_18 = TypeSet.get("AnimationRecord");
		Type _get_19 = TypeSet.get("AnimationInOut");
		Type _get_20 = TypeSet.get("RectangleDragAndDrop");
		Type _get_21 = TypeSet.get("TextualDragAndDrop");
		Type _get_22 = TypeSet.get("AudioTerm");
		Type _get_23 = TypeSet.get("AudioTermList");
		Type _get_24 = TypeSet.get("ContainerAudioTerm");
		Type _get_25 = TypeSet.get("ResponseList");
		Type _get_26 = TypeSet.get("AnswerList");
		Type _get_27 = TypeSet.get("MultipleTestRecord");
		Type _get_28 = TypeSet.get("SimpleTestRecord");
		Type _get_29 = TypeSet.get("MultipleQuestion");
		Type _get_30 = TypeSet.get("SimpleQuestion");
		Type _get_31 = TypeSet.get("TrueFalseQuestion");
		Type _get_32 = TypeSet.get("TestList");
		Type _get_33 = TypeSet.get("ContainerTest");
		Type _get_34 = TypeSet.get("ChooseOptionRecord");
		Type _get_35 = TypeSet.get("ChooseOption");
		Type _get_36 = TypeSet.get("ImageSoundRecord");
		Type _get_37 = TypeSet.get("ImageSoundList");
		Type _get_38 = TypeSet.get("ImageSound");
		Type _get_39 = TypeSet.get("CouplesRecord");
		Type _get_40 = TypeSet.get("CouplesList");
		Type _get_41 = TypeSet.get("Couples");
		Type _get_42 = TypeSet.get("ListSchema");
		Type _get_43 = TypeSet.get("Schema");
		Type _get_44 = TypeSet.get("ModalRecord");
		Type _get_45 = TypeSet.get("ModalButton");
		Type _get_46 = TypeSet.get("TrueFalse");
		Type _get_47 = TypeSet.get("TrueFalseList");
		Type _get_48 = TypeSet.get("ContainerTrueFalse");
		Type _get_49 = TypeSet.get("TextList");
		Type _get_50 = TypeSet.get("ColumnRecord");
		Type _get_51 = TypeSet.get("ColumnsList");
		Type _get_52 = TypeSet.get("MatchColumns");
		Type _get_53 = TypeSet.get("PuzzlePiece");
		Type _get_54 = TypeSet.get("PuzzlePiecesContainer");
		Type _get_55 = TypeSet.get("PuzzleContainer");
		Type _get_56 = TypeSet.get("Puzzle");
		Type _get_57 = TypeSet.get("Animation");
		Type _get_58 = TypeSet.get("MissingSolutions");
		Type _get_59 = TypeSet.get("MissingSentence");
		Type _get_60 = TypeSet.get("MissingSentencesList");
		Type _get_61 = TypeSet.get("MissingWords");
		Type _get_62 = TypeSet.get("CorrectWordRecord");
		Type _get_63 = TypeSet.get("CorrectWordRecords");
		Type _get_64 = TypeSet.get("CorrectWord");
		Type _get_65 = TypeSet.get("ButtonTextRecord");
		Type _get_66 = TypeSet.get("ButtonTextList");
		Type _get_67 = TypeSet.get("ButtonText");
		Type _get_68 = TypeSet.get("SentenceOrderWordList");
		Type _get_69 = TypeSet.get("SentenceOrderSolutionList");
		Type _get_70 = TypeSet.get("SentenceOrderRecord");
		Type _get_71 = TypeSet.get("SentenceOrderContainer");
		Type _get_72 = TypeSet.get("SentenceOrder");
		Type _get_73 = TypeSet.get("HangmanRecord");
		Type _get_74 = TypeSet.get("Hangman");
		Type _get_75 = TypeSet.get("RowElement");
		Type _get_76 = TypeSet.get("RowList");
		Type _get_77 = TypeSet.get("TableColumnsList");
		Type _get_78 = TypeSet.get("TableRecord");
		Type _get_79 = TypeSet.get("Table");
		Type _get_80 = TypeSet.get("RelatedUnitItem");
		Type _get_81 = TypeSet.get("RelatedUnitsAssociationList");
		Type _get_82 = TypeSet.get("RelatedUnitsAssociation");
		Type _get_83 = TypeSet.get("RelatedUnitsList");
		Type _get_84 = TypeSet.get("RelatedUnits");
		Type _get_85 = TypeSet.get("CalloutRecord");
		Type _get_86 = TypeSet.get("Callout");
		Type _get_87 = TypeSet.get("RouletteRecordItem");
		Type _get_88 = TypeSet.get("RouletteItem");
		Type _get_89 = TypeSet.get("RouletteRecord");
		Type _get_90 = TypeSet.get("Roulette");
		// The last three names are passed inline; their place at the end of the argument list is
		// also their place at the end of the definition's type list.
		return Collections.<Type>unmodifiableList(CollectionLiterals.<Type>newArrayList(_get, _get_1, _get_2, _get_3, _get_4, _get_5, _get_6, _get_7, _get_8, _get_9, _get_10, _get_11, _get_12, _get_13, _get_14, _get_15, _get_16, _get_17, _get_18, _get_19, _get_20, _get_21, _get_22, _get_23, _get_24, _get_25, _get_26, _get_27, _get_28, _get_29, _get_30, _get_31, _get_32, _get_33, _get_34, _get_35, _get_36, _get_37, _get_38, _get_39, _get_40, _get_41, _get_42, _get_43, _get_44, _get_45, _get_46, _get_47, _get_48, _get_49, _get_50, _get_51, _get_52, _get_53, _get_54, _get_55, _get_56, _get_57, _get_58, _get_59, _get_60, _get_61, _get_62, _get_63, _get_64, _get_65, _get_66, _get_67, _get_68, _get_69, _get_70, _get_71, _get_72, _get_73, _get_74, _get_75, _get_76, _get_77, _get_78, _get_79, _get_80, _get_81, _get_82, _get_83, _get_84, _get_85, _get_86, _get_87, _get_88, _get_89, _get_90, TypeSet.get("CoupleType"), TypeSet.get("TestEntry"), TypeSet.get("RelatedUnitsEntry")));
	}
	
	// Unsupported or missing languages fall back to English
	private void setLang(final String lang) {
		if (lang != null) {
			final String s = lang;
			// The switch compares the string's hash first and then confirms the match with equals.
			// A string whose hash matches a case but whose text differs breaks out of the switch
			// and reaches the English fallback below, as does any code with no case: "ES" sets ES,
			// while "XX" sets EN.
			switch (lang.hashCode()) {
				case 2097:
					if (!s.equals("AR")) break;
					i18n.setLocale("AR");
					return;
				case 2117:
					if (!s.equals("BG")) break;
					i18n.setLocale("BG");
					return;
				case 2142:
					if (!s.equals("CA")) break;
					i18n.setLocale("CA");
					return;
				case 2160:
					if (!s.equals("CS")) break;
					i18n.setLocale("CS");
					return;
				case 2173:
					if (!s.equals("DA")) break;
					i18n.setLocale("DA");
					return;
				case 2177:
					if (!s.equals("DE")) break;
					i18n.setLocale("DE");
					return;
				case 2215:
					if (!s.equals("EL")) break;
					i18n.setLocale("EL");
					return;
				case 2222:
					if (!s.equals("ES")) break;
					i18n.setLocale("ES");
					return;
				case 2223:
					if (!s.equals("ET")) break;
					i18n.setLocale("ET");
					return;
				case 2224:
					if (!s.equals("EU")) break;
					i18n.setLocale("EU");
					return;
				case 2243:
					if (!s.equals("FI")) break;
					i18n.setLocale("FI");
					return;
				case 2252:
					if (!s.equals("FR")) break;
					i18n.setLocale("FR");
					return;
				case 2266:
					if (!s.equals("GA")) break;
					i18n.setLocale("GA");
					return;
				case 2277:
					if (!s.equals("GL")) break;
					i18n.setLocale("GL");
					return;
				case 2314:
					if (!s.equals("HR")) break;
					i18n.setLocale("HR");
					return;
				case 2317:
					if (!s.equals("HU")) break;
					i18n.setLocale("HU");
					return;
				case 2347:
					if (!s.equals("IT")) break;
					i18n.setLocale("IT");
					return;
				case 2359:
					if (!s.equals("JA")) break;
					i18n.setLocale("JA");
					return;
				case 2440:
					if (!s.equals("LT")) break;
					i18n.setLocale("LT");
					return;
				case 2442:
					if (!s.equals("LV")) break;
					i18n.setLocale("LV");
					return;
				case 2471:
					if (!s.equals("MT")) break;
					i18n.setLocale("MT");
					return;
				case 2484:
					if (!s.equals("NB")) break;
					i18n.setLocale("NB");
					return;
				case 2494:
					if (!s.equals("NL")) break;
					i18n.setLocale("NL");
					return;
				case 2556:
					if (!s.equals("PL")) break;
					i18n.setLocale("PL");
					return;
				case 2564:
					if (!s.equals("PT")) break;
					i18n.setLocale("PT");
					return;
				case 2621:
					if (!s.equals("RO")) break;
					i18n.setLocale("RO");
					return;
				case 2648:
					if (!s.equals("SK")) break;
					i18n.setLocale("SK");
					return;
				case 2649:
					if (!s.equals("SL")) break;
					i18n.setLocale("SL");
					return;
				case 2659:
					if (!s.equals("SV")) break;
					i18n.setLocale("SV");
					return;
				case 2710:
					if (!s.equals("UK")) break;
					i18n.setLocale("UK");
					return;
				// YUE is the only three-letter code among the cases; matching is exact and
				// case-sensitive, and buildUnit upper-cases the code before calling.
				case 88233:
					if (!s.equals("YUE")) break;
					i18n.setLocale("YUE");
					return;
			}
			// Reached by every non-null code without a case, including "EN" itself and "PT-BR",
			// since no case handles them.
			i18n.setLocale("EN");
		} else {
			i18n.setLocale("EN");
		}
	}
	
	/**
	 * Reads the unit's fields from one JSON object. Every key read here must be present, because
	 * get returns null for a missing key and the chained getAs call then throws.
	 */
	private ContentUnit buildUnit(JsonElement model) {
		JsonObject obj = model.getAsJsonObject();
		// Upper-casing means the same value, for example "ES" from "es", goes both to setLang and
		// to LanguageType.get.
		final String lang = obj.get("language").getAsString().toUpperCase();
		// The locale is set before the unit is created and before any section is translated, so
		// every later step in buildUnit runs under it.
		this.setLang(lang);
		final ContentUnit unit = this.factory.createContentUnit();
		unit.setName(obj.get("title").getAsString());
		unit.setAuthor(obj.get("user").getAsString());
		unit.setType(ContentUnitType.get(obj.get("mode").getAsString()));
		unit.setLanguage(LanguageType.get(lang));
		unit.setLicense(UnitLicenses.get(obj.get("license").getAsString()));
		unit.setEmail(obj.get("email").getAsString());
		unit.setInstitution(obj.get("institution").getAsString());
		unit.setTheme(obj.get("theme").getAsString());
		unit.setIdunidad(obj.get("resourceId").getAsString());
		unit.setLearninganalytics(obj.get("analytics").getAsInt());
		final Functions.Function1<JsonElement,Section> _function = (JsonElement section) -> {
			EObject _translate = RuleSet.rule("Section").translate(section);
			return ((Section) _translate);
		};
		// Sections keep the array order. The Section rule runs for each entry while addAll
		// consumes the lazy map, and each result must be a Section for the cast to hold.
		Iterables.<Section>addAll(unit.getSections(), IterableExtensions.<JsonElement, Section>map(obj.getAsJsonArray("sections"), _function));
		return unit;
	}
	
	@Override
	public EObject translate(JsonElement model) {
		// This local factory shadows the static field; both hold UpctformaFactory.eINSTANCE.
		final UpctformaFactory factory = UpctformaFactory.eINSTANCE;
		// The clear must come before getTypes and buildUnit, so that both the type list and the
		// lookups made during section translation happen after it.
		TypeSet.clear();
		final ContentDefinition cd = factory.createContentDefinition();
		// The definition name is the constant "UD" for every input; the unit's own title is stored
		// on the unit instead.
		cd.setName("UD");
		// Types are added before the unit is built; swapping these two lines would make the
		// section rules' TypeSet lookups run before getTypes has made its own.
		cd.getTypes().addAll(this.getTypes());
		cd.setUnit(this.buildUnit(model));
		return cd;
	}
}
