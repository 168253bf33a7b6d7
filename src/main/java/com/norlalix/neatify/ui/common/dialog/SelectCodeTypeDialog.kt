/*
 * Shows a searchable dialog for choosing a code type from a fixed list of lowercase identifiers,
 * and returns the chosen value through onSubmit. A text field at the top holds the search text in
 * Compose state, and each edit recomposes the list below it. Each list slot decides on its own
 * whether to draw its entry, by checking the trimmed search text against the entry's title.
 * Dismissing the dialog goes to onCancel, and tapping a row goes to onSubmit; neither callback is
 * called anywhere else, so the caller decides what happens to the dialog afterwards.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Takes two callbacks: onCancel runs only when the dialog's dismiss request fires, and onSubmit
 * receives the lowercased value of a tapped row. The function keeps no selection state of its own,
 * so the same dialog can report several taps if the caller leaves it open.
 */
@Composable
fun SelectCodeTypeDialog(onCancel: () -> Unit,onSubmit: (String) -> Unit) {
    // Holds the search field's full value, text plus selection, in state kept across
    // recompositions. Each reassignment in onValueChange recomposes the list, and that is how the
    // filter below reruns on every keystroke.
    var textFieldValue by remember { mutableStateOf(TextFieldValue()) }

    // The list is built once, on the first composition, and reused afterwards, so typing never
    // rebuilds it. The list itself never changes; filtering only decides which of its entries draw
    // a row.
    val showList = remember {
        // In every entry the title and the value are the same lowercase text, made of letters,
        // digits and hyphens. Titles are what the search matches and what the rows display, and
        // values are what onSubmit receives, so an entry added with differing fields would be
        // found by one string and reported as the other.
        listOf(
            CodeTypeItem(title = "1c", value = "1c"),
            CodeTypeItem(title = "abnf", value = "abnf"),
            CodeTypeItem(title = "accesslog", value = "accesslog"),
            CodeTypeItem(title = "actionscript", value = "actionscript"),
            CodeTypeItem(title = "ada", value = "ada"),
            CodeTypeItem(title = "angelscript", value = "angelscript"),
            CodeTypeItem(title = "apache", value = "apache"),
            CodeTypeItem(title = "applescript", value = "applescript"),
            CodeTypeItem(title = "arcade", value = "arcade"),
            CodeTypeItem(title = "arduino", value = "arduino"),
            CodeTypeItem(title = "armasm", value = "armasm"),
            CodeTypeItem(title = "asciidoc", value = "asciidoc"),
            CodeTypeItem(title = "aspectj", value = "aspectj"),
            CodeTypeItem(title = "autohotkey", value = "autohotkey"),
            CodeTypeItem(title = "autoit", value = "autoit"),
            CodeTypeItem(title = "avrasm", value = "avrasm"),
            CodeTypeItem(title = "awk", value = "awk"),
            CodeTypeItem(title = "axapta", value = "axapta"),
            CodeTypeItem(title = "bash", value = "bash"),
            CodeTypeItem(title = "basic", value = "basic"),
            CodeTypeItem(title = "bnf", value = "bnf"),
            CodeTypeItem(title = "brainfuck", value = "brainfuck"),
            CodeTypeItem(title = "c", value = "c"),
            CodeTypeItem(title = "cal", value = "cal"),
            CodeTypeItem(title = "capnproto", value = "capnproto"),
            CodeTypeItem(title = "ceylon", value = "ceylon"),
            CodeTypeItem(title = "clean", value = "clean"),
            CodeTypeItem(title = "clojure-repl", value = "clojure-repl"),
            CodeTypeItem(title = "clojure", value = "clojure"),
            CodeTypeItem(title = "cmake", value = "cmake"),
            CodeTypeItem(title = "coffeescript", value = "coffeescript"),
            CodeTypeItem(title = "coq", value = "coq"),
            CodeTypeItem(title = "cos", value = "cos"),
            CodeTypeItem(title = "cpp", value = "cpp"),
            CodeTypeItem(title = "crmsh", value = "crmsh"),
            CodeTypeItem(title = "crystal", value = "crystal"),
            CodeTypeItem(title = "csharp", value = "csharp"),
            CodeTypeItem(title = "csp", value = "csp"),
            CodeTypeItem(title = "css", value = "css"),
            CodeTypeItem(title = "d", value = "d"),
            CodeTypeItem(title = "dart", value = "dart"),
            CodeTypeItem(title = "delphi", value = "delphi"),
            CodeTypeItem(title = "diff", value = "diff"),
            CodeTypeItem(title = "django", value = "django"),
            CodeTypeItem(title = "dns", value = "dns"),
            CodeTypeItem(title = "dockerfile", value = "dockerfile"),
            CodeTypeItem(title = "dos", value = "dos"),
            CodeTypeItem(title = "dsconfig", value = "dsconfig"),
            CodeTypeItem(title = "dts", value = "dts"),
            CodeTypeItem(title = "dust", value = "dust"),
            CodeTypeItem(title = "ebnf", value = "ebnf"),
            CodeTypeItem(title = "elixir", value = "elixir"),
            CodeTypeItem(title = "elm", value = "elm"),
            CodeTypeItem(title = "erb", value = "erb"),
            CodeTypeItem(title = "erlang-repl", value = "erlang-repl"),
            CodeTypeItem(title = "erlang", value = "erlang"),
            CodeTypeItem(title = "excel", value = "excel"),
            CodeTypeItem(title = "fix", value = "fix"),
            CodeTypeItem(title = "flix", value = "flix"),
            CodeTypeItem(title = "fortran", value = "fortran"),
            CodeTypeItem(title = "fsharp", value = "fsharp"),
            CodeTypeItem(title = "gams", value = "gams"),
            CodeTypeItem(title = "gauss", value = "gauss"),
            CodeTypeItem(title = "gcode", value = "gcode"),
            CodeTypeItem(title = "gherkin", value = "gherkin"),
            CodeTypeItem(title = "glsl", value = "glsl"),
            CodeTypeItem(title = "gml", value = "gml"),
            CodeTypeItem(title = "go", value = "go"),
            CodeTypeItem(title = "golo", value = "golo"),
            CodeTypeItem(title = "gradle", value = "gradle"),
            CodeTypeItem(title = "graphql", value = "graphql"),
            CodeTypeItem(title = "groovy", value = "groovy"),
            CodeTypeItem(title = "haml", value = "haml"),
            CodeTypeItem(title = "handlebars", value = "handlebars"),
            CodeTypeItem(title = "haskell", value = "haskell"),
            CodeTypeItem(title = "haxe", value = "haxe"),
            CodeTypeItem(title = "hsp", value = "hsp"),
            CodeTypeItem(title = "http", value = "http"),
            CodeTypeItem(title = "hy", value = "hy"),
            CodeTypeItem(title = "inform7", value = "inform7"),
            CodeTypeItem(title = "ini", value = "ini"),
            CodeTypeItem(title = "irpf90", value = "irpf90"),
            CodeTypeItem(title = "isbl", value = "isbl"),
            CodeTypeItem(title = "java", value = "java"),
            CodeTypeItem(title = "javascript", value = "javascript"),
            CodeTypeItem(title = "jboss-cli", value = "jboss-cli"),
            CodeTypeItem(title = "json", value = "json"),
            CodeTypeItem(title = "julia-repl", value = "julia-repl"),
            CodeTypeItem(title = "julia", value = "julia"),
            CodeTypeItem(title = "kotlin", value = "kotlin"),
            CodeTypeItem(title = "lasso", value = "lasso"),
            CodeTypeItem(title = "latex", value = "latex"),
            CodeTypeItem(title = "ldif", value = "ldif"),
            CodeTypeItem(title = "leaf", value = "leaf"),
            CodeTypeItem(title = "less", value = "less"),
            CodeTypeItem(title = "lisp", value = "lisp"),
            CodeTypeItem(title = "livecodeserver", value = "livecodeserver"),
            CodeTypeItem(title = "livescript", value = "livescript"),
            CodeTypeItem(title = "llvm", value = "llvm"),
            CodeTypeItem(title = "lsl", value = "lsl"),
            CodeTypeItem(title = "lua", value = "lua"),
            CodeTypeItem(title = "makefile", value = "makefile"),
            CodeTypeItem(title = "markdown", value = "markdown"),
            CodeTypeItem(title = "mathematica", value = "mathematica"),
            CodeTypeItem(title = "matlab", value = "matlab"),
            CodeTypeItem(title = "maxima", value = "maxima"),
            CodeTypeItem(title = "mel", value = "mel"),
            CodeTypeItem(title = "mercury", value = "mercury"),
            CodeTypeItem(title = "mipsasm", value = "mipsasm"),
            CodeTypeItem(title = "mizar", value = "mizar"),
            CodeTypeItem(title = "mojolicious", value = "mojolicious"),
            CodeTypeItem(title = "monkey", value = "monkey"),
            CodeTypeItem(title = "moonscript", value = "moonscript"),
            CodeTypeItem(title = "n1ql", value = "n1ql"),
            CodeTypeItem(title = "nestedtext", value = "nestedtext"),
            CodeTypeItem(title = "nginx", value = "nginx"),
            CodeTypeItem(title = "nim", value = "nim"),
            CodeTypeItem(title = "nix", value = "nix"),
            CodeTypeItem(title = "node-repl", value = "node-repl"),
            CodeTypeItem(title = "nsis", value = "nsis"),
            CodeTypeItem(title = "objectivec", value = "objectivec"),
            CodeTypeItem(title = "ocaml", value = "ocaml"),
            CodeTypeItem(title = "openscad", value = "openscad"),
            CodeTypeItem(title = "oxygene", value = "oxygene"),
            CodeTypeItem(title = "parser3", value = "parser3"),
            CodeTypeItem(title = "perl", value = "perl"),
            CodeTypeItem(title = "pf", value = "pf"),
            CodeTypeItem(title = "pgsql", value = "pgsql"),
            CodeTypeItem(title = "php-template", value = "php-template"),
            CodeTypeItem(title = "php", value = "php"),
            CodeTypeItem(title = "plaintext", value = "plaintext"),
            CodeTypeItem(title = "pony", value = "pony"),
            CodeTypeItem(title = "powershell", value = "powershell"),
            CodeTypeItem(title = "processing", value = "processing"),
            CodeTypeItem(title = "profile", value = "profile"),
            CodeTypeItem(title = "prolog", value = "prolog"),
            CodeTypeItem(title = "properties", value = "properties"),
            CodeTypeItem(title = "protobuf", value = "protobuf"),
            CodeTypeItem(title = "puppet", value = "puppet"),
            CodeTypeItem(title = "purebasic", value = "purebasic"),
            CodeTypeItem(title = "python-repl", value = "python-repl"),
            CodeTypeItem(title = "python", value = "python"),
            CodeTypeItem(title = "q", value = "q"),
            CodeTypeItem(title = "qml", value = "qml"),
            CodeTypeItem(title = "r", value = "r"),
            CodeTypeItem(title = "reasonml", value = "reasonml"),
            CodeTypeItem(title = "rib", value = "rib"),
            CodeTypeItem(title = "roboconf", value = "roboconf"),
            CodeTypeItem(title = "routeros", value = "routeros"),
            CodeTypeItem(title = "rsl", value = "rsl"),
            CodeTypeItem(title = "ruby", value = "ruby"),
            CodeTypeItem(title = "ruleslanguage", value = "ruleslanguage"),
            CodeTypeItem(title = "rust", value = "rust"),
            CodeTypeItem(title = "sas", value = "sas"),
            CodeTypeItem(title = "scala", value = "scala"),
            CodeTypeItem(title = "scheme", value = "scheme"),
            CodeTypeItem(title = "scilab", value = "scilab"),
            CodeTypeItem(title = "scss", value = "scss"),
            CodeTypeItem(title = "shell", value = "shell"),
            CodeTypeItem(title = "smali", value = "smali"),
            CodeTypeItem(title = "smalltalk", value = "smalltalk"),
            CodeTypeItem(title = "sml", value = "sml"),
            CodeTypeItem(title = "sqf", value = "sqf"),
            CodeTypeItem(title = "sql", value = "sql"),
            CodeTypeItem(title = "stan", value = "stan"),
            CodeTypeItem(title = "stata", value = "stata"),
            CodeTypeItem(title = "step21", value = "step21"),
            CodeTypeItem(title = "stylus", value = "stylus"),
            CodeTypeItem(title = "subunit", value = "subunit"),
            CodeTypeItem(title = "swift", value = "swift"),
            CodeTypeItem(title = "taggerscript", value = "taggerscript"),
            CodeTypeItem(title = "tap", value = "tap"),
            CodeTypeItem(title = "tcl", value = "tcl"),
            CodeTypeItem(title = "thrift", value = "thrift"),
            CodeTypeItem(title = "tp", value = "tp"),
            CodeTypeItem(title = "twig", value = "twig"),
            CodeTypeItem(title = "typescript", value = "typescript"),
            CodeTypeItem(title = "vala", value = "vala"),
            CodeTypeItem(title = "vbnet", value = "vbnet"),
            CodeTypeItem(title = "vbscript-html", value = "vbscript-html"),
            CodeTypeItem(title = "vbscript", value = "vbscript"),
            CodeTypeItem(title = "verilog", value = "verilog"),
            CodeTypeItem(title = "vhdl", value = "vhdl"),
            CodeTypeItem(title = "vim", value = "vim"),
            CodeTypeItem(title = "wasm", value = "wasm"),
            CodeTypeItem(title = "wren", value = "wren"),
            CodeTypeItem(title = "x86asm", value = "x86asm"),
            CodeTypeItem(title = "xl", value = "xl"),
            CodeTypeItem(title = "xml", value = "xml"),
            CodeTypeItem(title = "xquery", value = "xquery"),
            CodeTypeItem(title = "yaml", value = "yaml"),
            CodeTypeItem(title = "zephir", value = "zephir")
        )
    }

    // The dialog's dismiss request is forwarded straight to onCancel, with no search text or other
    // state passed along.
    CommonDialog(
        onDismissRequest = {
            onCancel()
        },
        content = {
            Column(modifier = Modifier.padding(10.dp)) {
                // A fixed 50dp strip with the primary colour and 12dp rounded corners, which
                // frames the search field so it looks like the list panel below it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            CustomTheme.colors.primary,
                            RoundedCornerShape(12.dp)
                        )
                ) {
                    // The field is fully controlled: it shows whatever textFieldValue holds, and
                    // onValueChange writes each edit back into that state. The text is centred,
                    // and the "Search" placeholder appears when the field holds no text.
                    CommonTextField(
                        value = textFieldValue,
                        onValueChange = {
                            textFieldValue = it
                        },
                        textStyle = TextStyle(textAlign = TextAlign.Center),
                        placeholder = {
                            CommonText(text = "Search")
                        }
                    )
                }

                // Leaves a 10dp gap between the search strip and the list panel.
                Spacer(modifier = Modifier.height(10.dp))

                // The list panel has the same background colour and corner radius as the search
                // strip. Only the slots that are scrolled into view are composed, so the filter
                // check below runs only for those slots.
                LazyColumn(
                    modifier = Modifier
                        .background(
                            CustomTheme.colors.primary,
                            RoundedCornerShape(12.dp)
                        )
                ) {
                    // One lazy slot is made for every entry in the full list, whatever the search
                    // text is. Entries that fail the filter still own a slot, but it draws
                    // nothing, which leaves the indices lined up with showList.
                    items(showList.size) {
                        // The index comes straight from the lazy slot, so it always falls within
                        // showList.
                        val item = showList[it]
                        // Leading and trailing whitespace is trimmed from the search text, so a
                        // query of "  go " is treated as "go", and a query of only spaces becomes
                        // empty and shows every entry.
                        val searchValue = textFieldValue.text.trim().toString()

                        // Hide entries whose title doesn't contain the search text
                        if (searchValue.isEmpty() || item.title.indexOf(searchValue) != -1) {
                            // A matching entry becomes a full-width row, 40dp tall and vertically
                            // centred. The match is a case-sensitive substring test on the title:
                            // "sc" matches both "scala" and "javascript", while "Kotlin" matches
                            // nothing, because every title is lowercase.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .borderSide(
                                        side = "bottom",
                                        color = if (item == showList.last()) {
                                            // The bottom rule is made transparent for the entry
                                            // equal to the last element of the full list, so that
                                            // row draws no line under it.
                                            Color.Transparent
                                        } else {
                                            // Every other row gets a bottom rule in the theme's
                                            // line colour, with strokeWidth 0.5f, which separates
                                            // the rows visually.
                                            CustomTheme.colors.line
                                        },
                                        strokeWidth = 0.5f
                                    )
                                    .clickable {
                                        // Because clickable comes before padding in the modifier
                                        // chain, the tap area covers the whole row, including the
                                        // 20dp horizontal insets. The value is lowercased with the
                                        // current locale before it is sent. The listed values are
                                        // already lowercase letters, digits and hyphens, so for
                                        // these entries the string passed on equals the stored
                                        // value.
                                        onSubmit.invoke(item.value.toLowerCase(Locale.current))
                                    }
                                    .padding(horizontal = 20.dp),
                                verticalAlignment = Alignment.CenterVertically)
                            {
                                // Displays the entry's title, the same string the search matched
                                // against, in the theme's secondary colour at 13sp.
                                CommonText(
                                    text = item.title,
                                    color = CustomTheme.colors.secondary,
                                    fontSize = 13.sp
                                )
                            }

                        }

                    }
                }
            }
        }
    )
}
