/*
 * Builds the bottom-sheet settings page for code blocks in the note editor, which covers the
 * default language, the highlight style and automatic wrapping. CodeBlockSetting owns two
 * visibility flags and passes them to getList, so tapping a row sets a flag rather than opening a
 * dialog directly. getList reads the current values from the StoreViewModel singleton and turns
 * them into display labels. The language dialog and the auto-wrap menu write the choice to the
 * store and then push it into the note's web view through NoteWebViewInterface. The style row
 * hands off to CodeBlockStyle.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.SelectCodeTypeDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Shows the code-block settings sheet while show is true, and hosts the language dialog and the
 * style setting next to it. Both stay outside the sheet, so their visibility depends only on their
 * own flags and not on whether the sheet content is composed.
 */
@Composable
fun CodeBlockSetting(show: MutableState<Boolean>,noteWebViewInterface: NoteWebViewInterface) {
    // Controls whether the language picker dialog is shown. The language row's onClick sets it to
    // true, and both dialog callbacks reset it to false; remember keeps the value across
    // recompositions of this function.
    val showSelectCodeTypeState = remember{
        mutableStateOf(false)
    }
    // Controls whether CodeBlockStyle is shown. The style row's onClick in getList sets it, and
    // this function only passes the state along, so any closing has to happen inside
    // CodeBlockStyle.
    val showCodeBlockStyleSetting = remember{
        mutableStateOf(false)
    }
    // The content lambda receives the sheet's state, which is forwarded to CodeBlockSettingContent
    // together with a coroutine scope remembered inside the sheet content.
    CommonBottomSheetModal(show) { state ->
        val coroutineScope = rememberCoroutineScope()
        // getList is itself composable and observes the store here, inside the sheet content. Each
        // LiveData change recomposes this block and rebuilds the row list, so the labels follow
        // the stored values while the sheet is open.
        val data = noteWebViewInterface.getList(showCodeBlockStyleSetting,showSelectCodeTypeState)
        CommonPagePadding {
            // The rows, the scope and the sheet state all go to CodeBlockSettingContent, which
            // draws them within the common page padding.
            CodeBlockSettingContent(coroutineScope,state,data)
        }
    }
    // Composed on every pass regardless of the sheet. The flag it receives decides what it shows.
    CodeBlockStyle(noteWebViewInterface,showCodeBlockStyleSetting)
    // The dialog is only in the composition while the flag is true, so it is created fresh each
    // time the language row is tapped.
    if(showSelectCodeTypeState.value){
        // On submit, the chosen type is saved to the store before webViewCreated() and the page's
        // window.init() script run, and only then is the dialog closed. The web view is therefore
        // set up again after the new default has been stored. Cancel just clears the flag and
        // changes nothing.
        SelectCodeTypeDialog(onCancel = {
            showSelectCodeTypeState.value=false
        }, onSubmit = {
            StoreViewModel.getInstance().updateCodeDefaultType(it)
            noteWebViewInterface.webViewCreated()
            noteWebViewInterface.evaluateJavascript("window.init()");
            showSelectCodeTypeState.value=false
        })
    }
}


/**
 * Turns the stored code settings into three rows: default language, block style and auto wrap.
 * Each row shows a label derived from the current value. The first two rows open a dialog by
 * setting the flag passed in, and the third carries an on/off context menu. As an extension on
 * NoteWebViewInterface it can call evaluateJavascript on the same web view directly.
 */
@Composable
private fun NoteWebViewInterface.getList(
    showCodeBlockStyleSetting:MutableState<Boolean>,
    showSelectCodeTypeState:MutableState<Boolean>
): SettingOptionsData {
    // The store is a process-wide singleton, so the rows read and write the same settings as every
    // other screen that uses StoreViewModel.getInstance().
    val store = StoreViewModel.getInstance()
    // The initial value applies until the LiveData emits, so the wrap row briefly shows off before
    // the stored value arrives.
    val codeAutoBreak = store.codeAutoBreak.observeAsState(false)
    // Its initial value "default" matches the style mapping's else branch, so an unset or
    // unrecognised style shows as "default". For example, a stored "github" shows as "github",
    // while a stored "dracula" also shows as "default".
    val codeDefaultTheme = store.codeDefaultStyle.observeAsState("default")
    // Its initial value "default" is not among the language names in the mapping below, so before
    // the store emits, or when nothing is set, the row reads "javascript". A stored "kotlin" is
    // shown unchanged as "kotlin".
    val codeDefaultType = store.codeDefaultType.observeAsState("default")
    // The rows appear in this order: language, style, auto wrap. The first two pass false and an
    // onClick, while the third passes false and a two-item menu list in the same position instead.
    // Both menu items update the store first and then call window.exportApi.setCodeAutoBreak,
    // where the template turns ${true} into the literal true in the script. The label is resolved
    // through stringResource, so it follows the current locale.
    val list = SettingOptionsData("", listOf(
        SettingOptionsItemData(
            Color(0xFFE02020),
            FaSolidIcon.code,
            stringResource(R.string.default_code_language),
            // Unknown languages are shown as javascript
            when (codeDefaultType.value) {
                "1c" -> "1c"
                "abnf" -> "abnf"
                "accesslog" -> "accesslog"
                "actionscript" -> "actionscript"
                "ada" -> "ada"
                "arduino" -> "arduino"
                "angelscript" -> "angelscript"
                "apache" -> "apache"
                "applescript" -> "applescript"
                "arcade" -> "arcade"
                "armasm" -> "armasm"
                "asciidoc" -> "asciidoc"
                "aspectj" -> "aspectj"
                "autohotkey" -> "autohotkey"
                "autoit" -> "autoit"
                "avrasm" -> "avrasm"
                "awk" -> "awk"
                "axapta" -> "axapta"
                "basic" -> "basic"
                "bnf" -> "bnf"
                "bash" -> "bash"
                "brainfuck" -> "brainfuck"
                "c" -> "c"
                "cal" -> "cal"
                "capnproto" -> "capnproto"
                "ceylon" -> "ceylon"
                "clean" -> "clean"
                "clojure" -> "clojure"
                "clojure-repl" -> "clojure-repl"
                "cmake" -> "cmake"
                "coffeescript" -> "coffeescript"
                "coq" -> "coq"
                "cos" -> "cos"
                "cpp" -> "cpp"
                "crmsh" -> "crmsh"
                "crystal" -> "crystal"
                "csharp" -> "csharp"
                "csp" -> "csp"
                "css" -> "css"
                "d" -> "d"
                "dart" -> "dart"
                "delphi" -> "delphi"
                "dns" -> "dns"
                "diff" -> "diff"
                "django" -> "django"
                "dockerfile" -> "dockerfile"
                "dos" -> "dos"
                "dsconfig" -> "dsconfig"
                "dts" -> "dts"
                "dust" -> "dust"
                "ebnf" -> "ebnf"
                "elixir" -> "elixir"
                "elm" -> "elm"
                "ruby" -> "ruby"
                "erb" -> "erb"
                "erlang" -> "erlang"
                "erlang-repl" -> "erlang-repl"
                "excel" -> "excel"
                "fix" -> "fix"
                "flix" -> "flix"
                "fortran" -> "fortran"
                "fsharp" -> "fsharp"
                "gams" -> "gams"
                "gauss" -> "gauss"
                "gcode" -> "gcode"
                "gherkin" -> "gherkin"
                "glsl" -> "glsl"
                "gml" -> "gml"
                "go" -> "go"
                "golo" -> "golo"
                "gradle" -> "gradle"
                "graphql" -> "graphql"
                "groovy" -> "groovy"
                "haml" -> "haml"
                "handlebars" -> "handlebars"
                "haskell" -> "haskell"
                "haxe" -> "haxe"
                "hsp" -> "hsp"
                "http" -> "http"
                "hy" -> "hy"
                "inform7" -> "inform7"
                "ini" -> "ini"
                "irpf90" -> "irpf90"
                "isbl" -> "isbl"
                "java" -> "java"
                "javascript" -> "javascript"
                "json" -> "json"
                "jboss-cli" -> "jboss-cli"
                "julia" -> "julia"
                "julia-repl" -> "julia-repl"
                "kotlin" -> "kotlin"
                "lasso" -> "lasso"
                "latex" -> "latex"
                "ldif" -> "ldif"
                "leaf" -> "leaf"
                "less" -> "less"
                "lisp" -> "lisp"
                "livecodeserver" -> "livecodeserver"
                "livescript" -> "livescript"
                "llvm" -> "llvm"
                "lsl" -> "lsl"
                "lua" -> "lua"
                "makefile" -> "makefile"
                "markdown" -> "markdown"
                "mathematica" -> "mathematica"
                "matlab" -> "matlab"
                "maxima" -> "maxima"
                "mel" -> "mel"
                "mercury" -> "mercury"
                "mipsasm" -> "mipsasm"
                "mizar" -> "mizar"
                "mojolicious" -> "mojolicious"
                "monkey" -> "monkey"
                "moonscript" -> "moonscript"
                "n1ql" -> "n1ql"
                "nestedtext" -> "nestedtext"
                "nginx" -> "nginx"
                "nim" -> "nim"
                "nix" -> "nix"
                "node-repl" -> "node-repl"
                "nsis" -> "nsis"
                "objectivec" -> "objectivec"
                "ocaml" -> "ocaml"
                "openscad" -> "openscad"
                "oxygene" -> "oxygene"
                "parser3" -> "parser3"
                "perl" -> "perl"
                "pf" -> "pf"
                "pgsql" -> "pgsql"
                "php" -> "php"
                "php-template" -> "php-template"
                "plaintext" -> "plaintext"
                "pony" -> "pony"
                "powershell" -> "powershell"
                "processing" -> "processing"
                "profile" -> "profile"
                "prolog" -> "prolog"
                "properties" -> "properties"
                "protobuf" -> "protobuf"
                "puppet" -> "puppet"
                "purebasic" -> "purebasic"
                "python" -> "python"
                "python-repl" -> "python-repl"
                "q" -> "q"
                "qml" -> "qml"
                "r" -> "r"
                "reasonml" -> "reasonml"
                "rib" -> "rib"
                "roboconf" -> "roboconf"
                "routeros" -> "routeros"
                "rsl" -> "rsl"
                "ruleslanguage" -> "ruleslanguage"
                "rust" -> "rust"
                "sas" -> "sas"
                "scala" -> "scala"
                "scheme" -> "scheme"
                "scilab" -> "scilab"
                "scss" -> "scss"
                "shell" -> "shell"
                "smali" -> "smali"
                "smalltalk" -> "smalltalk"
                "sml" -> "sml"
                "sqf" -> "sqf"
                "sql" -> "sql"
                "stan" -> "stan"
                "stata" -> "stata"
                "step21" -> "step21"
                "stylus" -> "stylus"
                "subunit" -> "subunit"
                "swift" -> "swift"
                "tcl" -> "tcl"
                "tap" -> "tap"
                "taggerscript" -> "taggerscript"
                "thrift" -> "thrift"
                "tp" -> "tp"
                "twig" -> "twig"
                "typescript" -> "typescript"
                "vala" -> "vala"
                "vbnet" -> "vbnet"
                "vbscript" -> "vbscript"
                "vbscript-html" -> "vbscript-html"
                "verilog" -> "verilog"
                "vhdl" -> "vhdl"
                "vim" -> "vim"
                "wasm" -> "wasm"
                "wren" -> "wren"
                "x86asm" -> "x86asm"
                "xl" -> "xl"
                "xml" -> "xml"
                "xquery" -> "xquery"
                "yaml" -> "yaml"
                "zephir" -> "zephir"
                else -> "javascript"
            },
            false,
            onClick = {
                showSelectCodeTypeState.value=true
            }
        ),
        SettingOptionsItemData(
            Color(0xFF20C997),
            FaSolidIcon.displayCode,
            stringResource(R.string.code_block_style),
            when (codeDefaultTheme.value) {
                "atom-one-dark" -> "atom-one-dark"
                "atom-one-light" -> "atom-one-light"
                "github" -> "github"
                "solarized-dark" -> "solarized-dark"
                "solarized-light" -> "solarized-light"
                "vs" -> "vs"
                "androidstudio" -> "androidstudio"
                "monokai-sublime" -> "monokai-sublime"
                "mono-blue" -> "mono-blue"
                else -> "default"
            },
            false,
            onClick = {
                showCodeBlockStyleSetting.value=true
            }
        ),
        SettingOptionsItemData(
            Color(0xFF6C757D),
            FaSolidIcon.arrowTurnDownLeft,
            stringResource(R.string.auto_wrap),
            stringResource(if (codeAutoBreak.value) R.string.on else R.string.off),
            false,
            listOf(
                CommonContextMenuItem(
                    title = stringResource(R.string.on),
                    onClick = {
                        store.updateCodeAutoBreak(true)
                        evaluateJavascript("window.exportApi.setCodeAutoBreak(${true})")
                    }
                ), CommonContextMenuItem(
                    title = stringResource(R.string.off),
                    onClick = {
                        store.updateCodeAutoBreak(false)
                        evaluateJavascript("window.exportApi.setCodeAutoBreak(${false})")
                    }
                )
            )
        ),
    ))
    // A new SettingOptionsData is built on every recomposition. Callers get no cached instance, so
    // the labels always reflect the state values read above.
    return list
}
