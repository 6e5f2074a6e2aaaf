/*
 * Defines the kernel's localized text keys as ResourceId constants, each pairing this bundle's
 * name with a key string, and provides static add and remove methods that pass that same name to
 * the inherited ResourceBundle helpers. The constants only hold a name and a key, and no code in
 * this class looks up any text. BUNDLE_NAME is derived once from the class itself, so the ids and
 * the add/remove calls share one name.
 */
package com.belvidex.jboogie.kernel;

import com.belvidex.services.swingx.ResourceId;
import com.belvidex.services.util.ResourceBundle;

/**
 * Extends ResourceBundle so the unqualified calls to getName, add and remove resolve to its static
 * helpers; it declares no instance state.
 */
public class JBoogieResourceBundle extends ResourceBundle
{
    /**
     * Must stay above every ResourceId field, since static fields initialize in textual order and
     * each ResourceId reads BUNDLE_NAME; moved lower, those ids would get a null bundle name.
     */
    private static final String BUNDLE_NAME = getName( JBoogieResourceBundle.class );
    /**
     * Only the second constructor argument carries the key, and the Java field name is never
     * passed, so renaming a field leaves its key unchanged. In the ActionAlign group each
     * underscore after the prefix stands for the dot in the key: ActionAlign_ALIGN_TOPS maps to
     * "ActionAlign.ALIGN_TOPS".
     */
    public static final ResourceId ActionAlign_ALIGN_TOPS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_TOPS" );
    public static final ResourceId ActionAlign_ALIGN_BOTTOMS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_BOTTOMS" );
    public static final ResourceId ActionAlign_ALIGN_LEFTS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_LEFTS" );
    public static final ResourceId ActionAlign_ALIGN_RIGHTS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_RIGHTS" );
    public static final ResourceId ActionAlign_ALIGN_H_CENTERS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_H_CENTERS" );
    public static final ResourceId ActionAlign_ALIGN_V_CENTERS = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_V_CENTERS" );
    public static final ResourceId ActionAlign_ALIGN_TO_GRID = new ResourceId( BUNDLE_NAME, "ActionAlign.ALIGN_TO_GRID" );
    /**
     * The arrange group keeps the same prefix-dot-suffix pattern with the "ActionArrange" prefix.
     */
    public static final ResourceId ActionArrange_BRING_TO_BACK = new ResourceId( BUNDLE_NAME, "ActionArrange.BRING_TO_BACK" );
    public static final ResourceId ActionArrange_BRING_TO_FRONT = new ResourceId( BUNDLE_NAME, "ActionArrange.BRING_TO_FRONT" );
    public static final ResourceId ActionArrange_SEND_BACKWARD = new ResourceId( BUNDLE_NAME, "ActionArrange.SEND_BACKWARD" );
    public static final ResourceId ActionArrange_SEND_FORWARD = new ResourceId( BUNDLE_NAME, "ActionArrange.SEND_FORWARD" );
    /**
     * Spacing and center keys come in H and V pairs under the "ActionDistribute" prefix.
     */
    public static final ResourceId ActionDistribute_H_SPACING = new ResourceId( BUNDLE_NAME, "ActionDistribute.H_SPACING" );
    public static final ResourceId ActionDistribute_H_CENTERS = new ResourceId( BUNDLE_NAME, "ActionDistribute.H_CENTERS" );
    public static final ResourceId ActionDistribute_V_SPACING = new ResourceId( BUNDLE_NAME, "ActionDistribute.V_SPACING" );
    public static final ResourceId ActionDistribute_V_CENTERS = new ResourceId( BUNDLE_NAME, "ActionDistribute.V_CENTERS" );
    /**
     * Here the key string is the same as the field name, with no dot.
     */
    public static final ResourceId ActionEditName = new ResourceId( BUNDLE_NAME, "ActionEditName" );
    /**
     * The field name and key differ: ActionPrintOptions resolves to "PrintOptions", and the next
     * constant resolves to "PrintPreview", so a search by field name will not find the key.
     */
    public static final ResourceId ActionPrintOptions = new ResourceId( BUNDLE_NAME, "PrintOptions" );
    public static final ResourceId ActionPrintPreview = new ResourceId( BUNDLE_NAME, "PrintPreview" );
    /**
     * Nine same-size keys cover every combination of WIDTH, HEIGHT and WIDTH_HEIGHT with MINIMUM,
     * SMALLEST and GREATEST.
     */
    public static final ResourceId ActionSameSize_WIDTH_MINIMUM = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_MINIMUM" );
    public static final ResourceId ActionSameSize_WIDTH_SMALLEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_SMALLEST" );
    public static final ResourceId ActionSameSize_WIDTH_GREATEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_GREATEST" );
    public static final ResourceId ActionSameSize_HEIGHT_MINIMUM = new ResourceId( BUNDLE_NAME, "ActionSameSize.HEIGHT_MINIMUM" );
    public static final ResourceId ActionSameSize_HEIGHT_SMALLEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.HEIGHT_SMALLEST" );
    public static final ResourceId ActionSameSize_HEIGHT_GREATEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.HEIGHT_GREATEST" );
    public static final ResourceId ActionSameSize_WIDTH_HEIGHT_MINIMUM = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_HEIGHT_MINIMUM" );
    public static final ResourceId ActionSameSize_WIDTH_HEIGHT_SMALLEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_HEIGHT_SMALLEST" );
    public static final ResourceId ActionSameSize_WIDTH_HEIGHT_GREATEST = new ResourceId( BUNDLE_NAME, "ActionSameSize.WIDTH_HEIGHT_GREATEST" );
    /**
     * This key ends in a bare dot, so it is the prefix alone; the following three append a suffix,
     * for example INTERFACE_BALL maps to "ActionSwitchPresentation.Ball" rather than to its field
     * name.
     */
    public static final ResourceId ActionSwitchPresentation_DEFAULT = new ResourceId( BUNDLE_NAME, "ActionSwitchPresentation." );
    public static final ResourceId ActionSwitchPresentation_INTERFACE_BALL = new ResourceId( BUNDLE_NAME, "ActionSwitchPresentation.Ball" );
    public static final ResourceId ActionSwitchPresentation_CLASSIFIER = new ResourceId( BUNDLE_NAME, "ActionSwitchPresentation.Classifier" );
    public static final ResourceId ActionSwitchPresentation_STICKMAN = new ResourceId( BUNDLE_NAME, "ActionSwitchPresentation.Stickman" );
    /**
     * Keys such as this lower-case, underscore-joined one are passed through exactly as the field
     * name is written.
     */
    public static final ResourceId button_change = new ResourceId( BUNDLE_NAME, "button_change" );
    public static final ResourceId CancelButton = new ResourceId( BUNDLE_NAME, "CancelButton" );
    /**
     * The field name drops the dot that the key keeps: CursorCrosshair maps to "Cursor.Crosshair".
     */
    public static final ResourceId CursorCrosshair = new ResourceId( BUNDLE_NAME, "Cursor.Crosshair" );
    public static final ResourceId CursorInvalid = new ResourceId( BUNDLE_NAME, "Cursor.Invalid" );
    public static final ResourceId FillButton = new ResourceId( BUNDLE_NAME, "FillButton" );
    public static final ResourceId label_newPassword = new ResourceId( BUNDLE_NAME, "label_newPassword" );
    public static final ResourceId label_oldPassword = new ResourceId( BUNDLE_NAME, "label_oldPassword" );
    public static final ResourceId label_retypePassword = new ResourceId( BUNDLE_NAME, "label_retypePassword" );
    /**
     * These upper-case constants use key strings worded differently from the field names, for
     * example MESSAGE_ASK_CREATE_FOLDER maps to "message_askFolderCreation". Look keys up by their
     * string, not by the constant name.
     */
    public static final ResourceId MESSAGE_ASK_CREATE_FOLDER = new ResourceId( BUNDLE_NAME, "message_askFolderCreation" );
    public static final ResourceId MESSAGE_EMPTY_PATH = new ResourceId( BUNDLE_NAME, "message_emptyPath" );
    public static final ResourceId MESSAGE_INVALID_PATH_CHOOSEN = new ResourceId( BUNDLE_NAME, "message_invalidFolderPathChoosen" );
    public static final ResourceId message_noEmtpyPassword = new ResourceId( BUNDLE_NAME, "message_noEmtpyPassword" );
    public static final ResourceId message_retypeFailedPassword = new ResourceId( BUNDLE_NAME, "message_retypeFailedPassword" );
    public static final ResourceId message_wrongPassword = new ResourceId( BUNDLE_NAME, "message_wrongPassword" );
    /**
     * Each mode key joins "Mode" and the mode name with a dot, which the field name omits.
     */
    public static final ResourceId ModeCreateEllipse = new ResourceId( BUNDLE_NAME, "Mode.CreateEllipse" );
    public static final ResourceId ModeCreatePolygon = new ResourceId( BUNDLE_NAME, "Mode.CreatePolygon" );
    public static final ResourceId ModeCreatePolyline = new ResourceId( BUNDLE_NAME, "Mode.CreatePolyline" );
    public static final ResourceId ModeCreateRectangle = new ResourceId( BUNDLE_NAME, "Mode.CreateRectangle" );
    public static final ResourceId ModeCreateTextElement = new ResourceId( BUNDLE_NAME, "Mode.CreateTextElement" );
    public static final ResourceId ModeSelect = new ResourceId( BUNDLE_NAME, "Mode.Select" );
    public static final ResourceId OkButton = new ResourceId( BUNDLE_NAME, "OkButton" );
    public static final ResourceId PageSettingsButton = new ResourceId( BUNDLE_NAME, "PageSettingsButton" );
    public static final ResourceId PapersHorizontal = new ResourceId( BUNDLE_NAME, "PapersHorizontal" );
    public static final ResourceId PapersVertical = new ResourceId( BUNDLE_NAME, "PapersVertical" );
    public static final ResourceId PolylineToolTip = new ResourceId( BUNDLE_NAME, "PolylineToolTip" );
    public static final ResourceId PrintScaling = new ResourceId( BUNDLE_NAME, "PrintScaling" );
    public static final ResourceId ScaleToPapers = new ResourceId( BUNDLE_NAME, "ScaleToPapers" );
    public static final ResourceId ScaleToPaperSizeButton = new ResourceId( BUNDLE_NAME, "ScaleToPaperSizeButton" );
    public static final ResourceId title_changePassword = new ResourceId( BUNDLE_NAME, "title_changePassword" );
    public static final ResourceId TITLE_CREATE_FOLDER = new ResourceId( BUNDLE_NAME, "title_createFolder" );
    /**
     * The field and key differ: ToggleRapidButtons maps to "ShowRapidButtons".
     */
    public static final ResourceId ToggleRapidButtons = new ResourceId( BUNDLE_NAME, "ShowRapidButtons" );
    public static final ResourceId Transparency = new ResourceId( BUNDLE_NAME, "Transparency" );
    public static final ResourceId UndoRoundtripCommandInformation = new ResourceId( BUNDLE_NAME, "UndoRoundtripCommandInformation" );
    public static final ResourceId UndoRoundtripCommandTitle = new ResourceId( BUNDLE_NAME, "UndoRoundtripCommandTitle" );
    public static final ResourceId DisableWetherRoundtripUndoCheck = new ResourceId( BUNDLE_NAME, "DisableWetherRoundtripUndoCheck" );

    /**
     * Both answer keys match their field names exactly.
     */
    public static final ResourceId AskYesAnswer = new ResourceId(BUNDLE_NAME, "AskYesAnswer");
    public static final ResourceId AskNoAnswer = new ResourceId(BUNDLE_NAME, "AskNoAnswer");


    /**
     * Passes the same BUNDLE_NAME the constants were built with, together with this class object,
     * to the inherited add, so the ids above and the registration share one name.
     */
    public static void add()
    {
        // The class literal goes along with the name, while remove below passes only the name.
        add( BUNDLE_NAME, JBoogieResourceBundle.class );
    }

    /**
     * Passes only BUNDLE_NAME to the inherited remove, the same name that add used.
     */
    public static void remove()
    {
        remove( BUNDLE_NAME );
    }
}
