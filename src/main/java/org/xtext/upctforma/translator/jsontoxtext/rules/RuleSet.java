/*
 * Maps each JSON element type name to the Rule object that translates that kind of element, and
 * offers two ways in: a lookup by name and an entry point for a whole model. The table is filled
 * once in the static initializer when the class loads and is then frozen, so every caller shares
 * the same Rule instances. translate(model) hands the model to the rule stored under Root, while
 * rule(name) returns the rule for any registered type name.
 */
package org.xtext.upctforma.translator.jsontoxtext.rules;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Pair;

@SuppressWarnings("all")
public class RuleSet {
  /**
   * Null only until the static initializer below runs; after that it holds a read-only view, so
   * the table cannot change once the class is loaded. Being static, it is shared by all callers
   * and threads.
   */
  private static Map<String, Rule> rules = null;
  
  static {
    // Keys are the type names as they appear in the input, and several come from the NAME
    // constants of the rule classes. SimpleQuestion and GapQuestion map to separate instances of
    // the same class, RuleTestSimpleItem, so both kinds go through that class's translation.
    // Because the pairs go into a HashMap, a key given twice would keep only the later pair.
    HashMap<String,Rule> _newHashMap = CollectionLiterals.<String, Rule>newHashMap(
      Pair.<String, Rule>of("Root", new RuleRoot()), 
      Pair.<String, Rule>of("AcordionContainer", new RuleAccordion()), 
      Pair.<String, Rule>of("AccordionItem", new RuleAccordionItem()), 
      Pair.<String, Rule>of("Animation", new RuleAnimation()), 
      Pair.<String, Rule>of("AnimationContainer", new RuleAnimationInOut()), 
      Pair.<String, Rule>of("AudioTermContainer", new RuleAudioTerm()), 
      Pair.<String, Rule>of("AudioTermItem", new RuleAudioTermItem()), 
      Pair.<String, Rule>of("BasicImage", new RuleBasicImage()), 
      Pair.<String, Rule>of("BasicText", new RuleBasicText()), 
      Pair.<String, Rule>of("Blockquote", new RuleBlockquote()), 
      Pair.<String, Rule>of("ButtonTextContainer", new RuleButtonText()), 
      Pair.<String, Rule>of("ButtonTextItem", new RuleButtonTextItem()), 
      Pair.<String, Rule>of("ChooseOption", new RuleChooseOption()), 
      Pair.<String, Rule>of("ColumnItem", new RuleColumnItem()), 
      Pair.<String, Rule>of("ColumnLayout", new RuleColumnLayout()), 
      Pair.<String, Rule>of("CorrectWord", new RuleCorrectWord()), 
      Pair.<String, Rule>of("CorrectWordItem", new RuleCorrectWordItem()), 
      Pair.<String, Rule>of("CouplesContainer", new RuleCouples()), 
      Pair.<String, Rule>of("CouplesContainerCoupleItem", new RuleCouplesItem()), 
      Pair.<String, Rule>of("DragdropContainer", new RuleDragDrop()), 
      Pair.<String, Rule>of("DragdropItem", new RuleDragDropItem()), 
      Pair.<String, Rule>of("FourColumnsLayout", new RuleFourColumnsLayout()), 
      Pair.<String, Rule>of("GuessWord", new RuleGuessWord()), 
      Pair.<String, Rule>of("HTMLText", new RuleHTMLText()), 
      Pair.<String, Rule>of("Image", new RuleImage()), 
      Pair.<String, Rule>of("ImageAndSoundContainer", new RuleImageAndSound()), 
      Pair.<String, Rule>of("ImageAndSoundContainerItem", new RuleImageAndSoundItem()), 
      Pair.<String, Rule>of("ImageAndText", new RuleImageAndText()), 
      Pair.<String, Rule>of("InteractiveVideo", new RuleInteractiveVideo()), 
      Pair.<String, Rule>of("LatexFormula", new RuleLatexFormula()), 
      Pair.<String, Rule>of("MissingWords", new RuleMissingWords()), 
      Pair.<String, Rule>of("MissingWordsItem", new RuleMissingWordsItem()), 
      Pair.<String, Rule>of("Modal", new RuleModal()), 
      Pair.<String, Rule>of("Piece", new RulePiece()), 
      Pair.<String, Rule>of("Puzzle", new RulePuzzle()), 
      Pair.<String, Rule>of("Roulette", new RuleRoulette()), 
      Pair.<String, Rule>of("RouletteItem", new RuleRouletteItem()), 
      Pair.<String, Rule>of("Row", new RuleRow()), 
      Pair.<String, Rule>of(RuleSchema.NAME, new RuleSchema()), 
      Pair.<String, Rule>of(RuleSection.NAME, new RuleSection()), 
      Pair.<String, Rule>of(RuleSentenceOrder.NAME, new RuleSentenceOrder()), 
      Pair.<String, Rule>of(RuleSentenceOrderItem.NAME, new RuleSentenceOrderItem()), 
      Pair.<String, Rule>of(RuleSimpleImage.NAME, new RuleSimpleImage()), 
      Pair.<String, Rule>of(RuleTabContent.NAME, new RuleTabContent()), 
      Pair.<String, Rule>of(RuleTable.NAME, new RuleTable()), 
      Pair.<String, Rule>of("TabsContainer", new RuleTabs()), 
      Pair.<String, Rule>of("TermClassification", new RuleTermClassification()), 
      Pair.<String, Rule>of("TermClassificationItem", new RuleTermClassificationItem()), 
      Pair.<String, Rule>of("Test", new RuleTest()), 
      Pair.<String, Rule>of("SimpleQuestion", new RuleTestSimpleItem()), 
      Pair.<String, Rule>of("MultipleQuestion", new RuleTestMultipleItem()), 
      Pair.<String, Rule>of("TrueFalseQuestion", new RuleTestTrueFalseItem()), 
      Pair.<String, Rule>of("TextBlock", new RuleTextblock()), 
      Pair.<String, Rule>of("Callout", new RuleCallout()), 
      Pair.<String, Rule>of("ThreeColumnsLayout", new RuleThreeColumnsLayout()), 
      Pair.<String, Rule>of("TrueFalseContainer", new RuleTrueFalse()), 
      Pair.<String, Rule>of("TrueFalseContainerItem", new RuleTrueFalseItem()), 
      Pair.<String, Rule>of("TwoColumnsLayout", new RuleTwoColumnsLayout()), 
      Pair.<String, Rule>of("Video", new RuleVideo()), 
      Pair.<String, Rule>of("RelatedUnitsContainer", new RuleRelatedUnits()), 
      Pair.<String, Rule>of("RelatedUnitsAssociation", new RuleRelatedUnitsAssociation()), 
      Pair.<String, Rule>of("RelatedUnitsItem", new RuleRelatedUnitsItem()), 
      Pair.<String, Rule>of("GapQuestion", new RuleTestSimpleItem()));
    // Wrapping the map in an unmodifiable view makes put or remove through rules throw
    // UnsupportedOperationException. Only this view is stored, and the HashMap is a local
    // variable, so the table's contents stay fixed after this line.
    RuleSet.rules = Collections.<String, Rule>unmodifiableMap(_newHashMap);
  }
  
  /**
   * Returns the rule registered under the exact, case-sensitive name, or null when no rule has
   * that name, a null name included. Callers must check the result before using it. For example,
   * rule("Row") gives the RuleRow instance, while rule("row") gives null.
   */
  public static Rule rule(final String name) {
    return RuleSet.rules.get(name);
  }
  
  /**
   * Translates a whole model by passing it to the rule stored under Root and returns whatever that
   * rule's translate produces. Root is always present in the table, so this lookup does not return
   * null. Any handling of nested elements is left to that rule.
   */
  public static String translate(final JsonElement model) {
    return RuleSet.rules.get("Root").translate(model);
  }
}
