/*
 * Turns the root JSON object of a unit into the text of a ContentDefinition. It reads the unit's
 * metadata fields and picks an i18n locale from the language code. It then translates every
 * element of the sections array through the Section rule from RuleSet. Finally it writes a fixed
 * types block followed by a Unit header that wraps the joined sections. The locale is set before
 * any section is translated, so section rules that consult i18n run after the language has been
 * chosen.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.xtext.generator.i18n;

@SuppressWarnings("all")
public class RuleRoot extends Rule {
  public static final String NAME = "Root";
  
  @Override
  public String translate(final JsonElement model) {
    
    // getAsJsonObject throws an IllegalStateException when the element is not a JSON object, so
    // the root model must be an object.
    JsonObject obj = model.getAsJsonObject();
    // The module name is fixed rather than read from the JSON; it names both the ContentDefinition
    // and the package upctforma.UD in the output.
    String moduleName = "UD";
    
    // These values are used only in the Unit header at the end; the order they are read in here
    // does not matter, but the order they are written in there does.
    String mode = asSafeString(obj.get("mode"));
    String title = asSafeString(obj.get("title"));
    String user = asSafeString(obj.get("user"));
    // The code is upper-cased so that, for example, "de" and "De" both match the DE case below;
    // the header later prints this upper-cased value, not the locale chosen by the switch.
    String lang = asSafeString(obj.get("language")).toUpperCase();
    String email = asSafeString(obj.get("email"));
    String license = asSafeString(obj.get("license"));
    String institution = asSafeString(obj.get("institution"));
    String theme = asSafeString(obj.get("theme"));
    String resourceId = asSafeString(obj.get("resourceId"));
    String analytics = asSafeString(obj.get("analytics"));
    
    // Unsupported or missing languages fall back to English
    if (lang!=null) {
    	 // Every listed code is passed unchanged to setLocale, and any other code reaches the
    	 // default branch. Example: "fr" becomes "FR" and selects FR, while "ZH" has no case and
    	 // selects EN, although the Unit header still prints ZH.
    	 switch (lang)
	  	{
	  		case "AR": 
	  		i18n.setLocale("AR");
	  		break;
	  		case "BG": 
	  		i18n.setLocale("BG");
	  		break;
	  		case "CA": 
			i18n.setLocale("CA");
	  		break;
	  		case "CS": 
			i18n.setLocale("CS");
	  		break;
	  		case "DA": 
			i18n.setLocale("DA");
	  		break;
	  		case "DE":
			i18n.setLocale("DE");
	  		break;
	  		case "EL":
			i18n.setLocale("EL");
	  		break;
	  		case "ES":
			i18n.setLocale("ES");
	  		break;
	  		case "ET":
			i18n.setLocale("ET");
	  		break;
	  		case "EU": 
			i18n.setLocale("EU");
	  		break;
	  		case "FI": 
			i18n.setLocale("FI");			
	  		break;
	  		case "FR":
			i18n.setLocale("FR");
	  		break;
	  		case "GA":
			i18n.setLocale("GA");
	  		break;
	  		case "GL":
			i18n.setLocale("GL");
	  		break;
	  		case "HR":
			i18n.setLocale("HR");
	  		break;
	  		case "HU":
			i18n.setLocale("HU");
	  		break;
	  		case "IT": 
			i18n.setLocale("IT");
	  		break;
	  		case "JA":
			i18n.setLocale("JA");
	  		break;
	  		case "LT":
			i18n.setLocale("LT");
			break;
	  		case "LV":
			i18n.setLocale("LV");
	  		break;
	  		case "MT": 
			i18n.setLocale("MT");
	  		break;
	  		case "NB":
			i18n.setLocale("NB");
	  		break;
	  		case "NL": 
			i18n.setLocale("NL");
	  		break;
	  		case "PL": 
			i18n.setLocale("PL");
	  		break;
	  		case "PT": 
			i18n.setLocale("PT");
	  		break;
	  		case "RO": 
			i18n.setLocale("RO");
	  		break;
	  		case "SK":
			i18n.setLocale("SK");
	  		break;
	  		case "SL":
			i18n.setLocale("SL");
	  		break;
	  		case "SV":
			i18n.setLocale("SV");
	  		break;
	  		case "UK":
			i18n.setLocale("UK");
	  		break;
	  		// YUE is the only three-letter code accepted; a new language needs its own case here,
	  		// or it falls back to EN without any error.
	  		case "YUE":
			i18n.setLocale("YUE");
	  		break;
	  		default: 
			i18n.setLocale("EN");
	  		break;
	  	}
    } else {
    	i18n.setLocale("EN");
    }
   
    // Each element of the sections array is translated by the Section rule, and the results are
    // joined with commas. Xtend's map is lazy, so the translations actually run inside join, which
    // is still after the locale is set. An empty array yields an empty string.
    String additionalSections = 
      IterableExtensions.join(
        IterableExtensions.map(
          obj.getAsJsonArray("sections"), 
          section -> {return RuleSet.rule("Section").translate(section);}), ",");
    // StringConcatenation tracks indentation. append(value, indent) re-indents every following
    // line of a multi-line value by indent. newLineIfNotEmpty breaks the line only when it holds
    // something besides whitespace.
    StringConcatenation builder = new StringConcatenation();
    builder.append("ContentDefinition '");
    builder.append(moduleName);
    builder.append("' { ");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("package upctforma.");
    // The indented append matters only for multi-line values; for the single-line module name it
    // behaves like a plain append.
    builder.append(moduleName, "    ");
    builder.append(";  ");
    builder.newLineIfNotEmpty();
    // The types block is fixed text, identical for every input. It declares basic types, records
    // with named fields, list_of collections, union_of choices and widget types.
    builder.append("    ");
    builder.append("types {");
    builder.newLine();
    builder.append("        ");
    builder.append("TextType,");
    builder.newLine();
    builder.append("        ");
    builder.append("VideoType,");
    builder.newLine();
    builder.append("        ");
    builder.append("ImageType,");
    builder.newLine();
    builder.append("        ");
    builder.append("GameType,");
    builder.newLine();
    builder.append("        ");
    builder.append("IntType,");
    builder.newLine();
    builder.append("        ");
    builder.append("Any,");
    builder.newLine();
    builder.append("        ");
    // Records refer to other types by name: Tab pairs a TextType name with a ContentGroup, and
    // ContentGroup is a list_of Any, so a tab can hold any kind of content.
    builder.append("Tab{ name: TextType, content: ContentGroup },");
    builder.newLine();
    builder.append("        ");
    builder.append("DragAndDrop{ name: ImageType, content: ImageType, solution: ImageType },");
    builder.newLine();
    builder.append("        ");
    builder.append("DragAndDropTextual{ term: TextType, definition: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("ContentGroup { list_of Any },");
    builder.newLine();
    builder.append("        ");
    builder.append("TabList { list_of Tab},");
    builder.newLine();
    builder.append("        ");
    builder.append("ImageList{list_of ImageType},");
    builder.newLine();
    builder.append("        ");
    builder.append("DragAndDropList{list_of DragAndDrop},");
    builder.newLine();
    builder.append("        ");
    builder.append("TextualDragAndDropList{list_of DragAndDropTextual},");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ImageTextOver{ ImageType, TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ImageTextRight{ ImageType, TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget VerticalAccordion{ TabList },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget HorizontalTabs{ TabList },");
    builder.newLine();
    builder.append("        ");
    builder.append("AnimationRecord{ awidth: TextType, background: ImageType, images: ImageList, aheight: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget AnimationInOut{ AnimationRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget RectangleDragAndDrop{ DragAndDropList },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget TextualDragAndDrop{ TextualDragAndDropList },");
    builder.newLine();
    builder.append("        ");
    builder.append("AudioTerm { URL : TextType, term: TextType, definition: TextType, textTracks: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("AudioTermList { list_of AudioTerm },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ContainerAudioTerm { AudioTermList },");
    builder.newLine();
    builder.append("        ");
    builder.append("ResponseList{ list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("AnswerList{ list_of IntType },");
    builder.newLine();
    builder.append("        ");
    builder.append("MultipleTestRecord { question: TextType, response: ResponseList, correct: AnswerList, positiveFeedback: TextType, negativeFeedback: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("SimpleTestRecord { question: TextType, response: ResponseList, correct: IntType, positiveFeedback: TextType, negativeFeedback: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget MultipleQuestion { MultipleTestRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget SimpleQuestion { SimpleTestRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget TrueFalseQuestion { SimpleTestRecord },");
    builder.newLine();
    builder.append("        ");
    // TestEntry is the one entry split over two lines, and it names widgets that are only declared
    // further down, such as ChooseOption, Puzzle and MatchColumns.
    builder.append("TestEntry { union_of TrueFalseQuestion, SimpleQuestion, MultipleQuestion, ChooseOption, TextualDragAndDrop, ContainerTrueFalse,");
    builder.newLine();
    builder.append("          ");
    builder.append("Couples, Puzzle, CorrectWord, MissingWords, SentenceOrder, MatchColumns },");
    builder.newLine();
    builder.append("        ");
    builder.append("TestList { list_of TestEntry },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ContainerTest { TestList },");
    builder.newLine();
    builder.append("        ");
    builder.append("ChooseOptionRecord { questionText: TextType, questionImage: ImageType, response1: TextType, response2: TextType, response3: TextType, response4: TextType, correct: IntType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ChooseOption { ChooseOptionRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("ImageSoundRecord { sound: TextType, contentImage: ImageType, contentText: TextType, textTracks: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("ImageSoundList { list_of ImageSoundRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ImageSound { ImageSoundList },");
    builder.newLine();
    builder.append("        ");
    builder.append("CoupleType { union_of ImageType, TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("CouplesRecord { couple1: CoupleType, couple2: CoupleType },");
    builder.newLine();
    builder.append("        ");
    builder.append("CouplesList { list_of CouplesRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Couples { CouplesList },");
    builder.newLine();
    builder.append("        ");
    builder.append("ListSchema { list_of ImageType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Schema { ListSchema },");
    builder.newLine();
    builder.append("        ");
    builder.append("ModalRecord { name: TextType, content: ContentGroup },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ModalButton { ModalRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("TrueFalse { question: TextType, correct: TextType, positiveFeedback: TextType, negativeFeedback: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("TrueFalseList { list_of TrueFalse }, ");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ContainerTrueFalse { TrueFalseList },");
    builder.newLine();
    builder.append("        ");
    builder.append("TextList { list_of TextType }, ");
    builder.newLine();
    builder.append("        ");
    builder.append("ColumnRecord { heading: TextType, content: TextList}, ");
    builder.newLine();
    builder.append("        ");
    builder.append("ColumnsList { list_of ColumnRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget MatchColumns { ColumnsList },");
    builder.newLine();
    builder.append("        ");
    builder.append("PuzzlePiece {x: IntType,y: IntType,wdth: IntType,hght: IntType,altImg: TextType,altRec: TextType},");
    builder.newLine();
    builder.append("        ");
    builder.append("PuzzlePiecesContainer { list_of PuzzlePiece },");
    builder.newLine();
    builder.append("        ");
    builder.append("PuzzleContainer { background: ImageType, pieces: PuzzlePiecesContainer },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Puzzle { PuzzleContainer },");
    builder.newLine();
    builder.append("        ");
    // Animation reuses the PuzzleContainer record instead of declaring a record of its own.
    builder.append("widget Animation { PuzzleContainer },");
    builder.newLine();
    builder.append("        ");
    builder.append("MissingSolutions { list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("MissingSentence {sentence: TextType, combinations: MissingSolutions },");
    builder.newLine();
    builder.append("        ");
    builder.append("MissingSentencesList { list_of MissingSentence },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget MissingWords { MissingSentencesList },");
    builder.newLine();
    builder.append("        ");
    builder.append("CorrectWordRecord { question: TextType, image: ImageType, answer: TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("CorrectWordRecords { list_of CorrectWordRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget CorrectWord {CorrectWordRecords},");
    builder.newLine();
    builder.append("        ");
    builder.append("ButtonTextRecord { image: ImageType, text: TextType},");
    builder.newLine();
    builder.append("        ");
    builder.append("ButtonTextList { list_of ButtonTextRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget ButtonText { ButtonTextList },");
    builder.newLine();
    builder.append("        ");
    builder.append("SentenceOrderWordList { list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("SentenceOrderSolutionList { list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("SentenceOrderRecord { solutions: SentenceOrderSolutionList, words: SentenceOrderWordList },");
    builder.newLine();
    builder.append("        ");
    builder.append("SentenceOrderContainer { list_of SentenceOrderRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget SentenceOrder { SentenceOrderContainer },");
    builder.newLine();
    builder.append("        ");
    builder.append("HangmanRecord { question: TextType, solution: TextType, attempts: IntType },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Hangman { HangmanRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("RowElement { list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("RowList { list_of RowElement},");
    builder.newLine();
    builder.append("        ");
    builder.append("TableColumnsList { list_of TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("TableRecord { columns: TableColumnsList, rows: RowList },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Table { TableRecord },");
    builder.newLine();
    builder.append("        ");
    // RelatedUnitItem is both a widget and a member of the RelatedUnitsEntry union, so each entry
    // is either a single item or an association list of items.
    builder.append("widget RelatedUnitItem { TextType },");
    builder.newLine();
    builder.append("        ");
    builder.append("RelatedUnitsAssociationList { list_of RelatedUnitItem },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget RelatedUnitsAssociation { RelatedUnitsAssociationList },");
    builder.newLine();
    builder.append("        ");
    builder.append("RelatedUnitsEntry { union_of RelatedUnitsAssociation, RelatedUnitItem },");
    builder.newLine();
    builder.append("        ");
    builder.append("RelatedUnitsList {list_of RelatedUnitsEntry },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget RelatedUnits { RelatedUnitsList },");
    builder.newLine();
    builder.append("        ");
    builder.append("CalloutRecord { style: TextType, color: TextType, animation: TextType, content: ContentGroup },");
    builder.newLine();
    builder.append("        ");
    builder.append("widget Callout { CalloutRecord },");
    builder.newLine();
    builder.append("        ");
    builder.append("RouletteRecordItem { name: TextType, questions: TestList},");
    builder.newLine();
    builder.append("        ");
    builder.append("RouletteItem { list_of RouletteRecordItem },");
    builder.newLine();
    builder.append("        ");
    builder.append("RouletteRecord { lifes: IntType, time: TextType, categories: RouletteItem },");
    builder.newLine();
    builder.append("        ");
    // Roulette is the last entry and the only one without a trailing comma, so a type added after
    // it needs a comma here.
    builder.append("widget Roulette { RouletteRecord }");
    builder.newLine();
    builder.append("    ");
    // Closes the types block; the Unit follows inside the same ContentDefinition braces, which
    // close at the very end.
    builder.append("}");
    builder.newLine();
    builder.append("    ");
    // The header mixes quoted and bare values. Title, user, email, institution, theme and
    // resourceId go inside single quotes, while mode, lang, license and analytics are written
    // bare. Example: title Algebra, user u1, mode m, lang ES and license L give Unit 'Algebra'
    // 'u1' m ES L ' and then the email and the remaining fields.
    builder.append("Unit '");
    builder.append(title, "    ");
    builder.append("' '");
    builder.append(user, "    ");
    builder.append("' ");
    builder.append(mode, "    ");
    builder.append(" ");
    builder.append(lang, "    ");
    builder.append(" ");
    builder.append(license, "    ");
    builder.append(" '");
    builder.append(email, "    ");
    builder.append("' '");
    builder.append(institution, "    ");
    builder.append("' '");
    builder.append(theme, "    ");
    builder.append("' '");
    builder.append(resourceId, "    ");
    builder.append("' ");
    builder.append(analytics, "    ");
    builder.append(" { ");
    // The line already holds the header text, so this always ends it, and the sections start on a
    // fresh line.
    builder.newLineIfNotEmpty();
    builder.append("        ");
    // Every line of the joined sections is indented by eight spaces, not only the first, so nested
    // section text stays aligned inside the Unit block.
    builder.append(additionalSections, "        ");
    builder.append(" ");
    // With no sections the line holds only spaces, so newLineIfNotEmpty adds no line break for it.
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("} ");
    builder.newLine();
    // Closes the ContentDefinition opened at the top; the trailing spaces become part of the
    // returned text.
    builder.append("}    ");
    builder.newLine();
    // The whole document comes back as one string, with the builder's line delimiter between
    // lines.
    return builder.toString();
  }
}
