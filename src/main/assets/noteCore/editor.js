// Note editor page (Quill 2). Native talks to it through the globals below (init, getContents,
// execCommand, exportApi.*, ...); the page talks back through window.androidNative. Content is
// {"title": s, "contents": {"ops": [Quill Delta ops]}}.
(function () {
  'use strict'
  const Delta = Quill.import('delta')
  const P = Quill.import('parchment')
  const Inline = Quill.import('blots/inline')
  const Embed = Quill.import('blots/embed')
  const BlockEmbed = Quill.import('blots/block/embed')
  const CodeBlock = Quill.import('formats/code-block')
  const CodeBlockContainer = Quill.import('formats/code-block-container')
  const Keyboard = Quill.import('modules/keyboard')
  const ASSET_HOST = 'https://appassets.androidplatform.net'

  const S = {
    pageId: '', title: '', modified: false, loading: false, markdown: true, bottomRemarks: true,
    codeType: 'javascript', theme: 'defaultTheme', cur: null, fmt: {}, link: null, groupImg: '',
    seq: 0, cbs: {}, assetWait: {}, mindMaps: {}, pending: new WeakSet()
  }
  const $ = (id) => document.getElementById(id)
  const uid = () => Math.random().toString(36).slice(2, 10) + Date.now().toString(36)

  // ---- bridge. The read-only bridges lack some methods, so every call is looked up first.
  function native (name, ...args) {
    const n = window.androidNative
    if (!n || typeof n[name] !== 'function') return undefined
    try { return n[name](...args) } catch (e) { console.error(name, e) }
  }
  const post = (msg) => native('postMessage', JSON.stringify(msg))
  function callback (sid, ...args) {
    const cb = S.cbs[sid]
    delete S.cbs[sid]
    if (cb) cb(...args)
  }
  function assetUrl (id, cb) {
    const sid = ++S.seq
    S.cbs[sid] = cb;
    (S.assetWait[id] = S.assetWait[id] || []).push(sid)
    const n = window.androidNative
    if (!n || typeof n.getAssetUrlById !== 'function') return
    // The editor bridge takes (id, successId); the read-only ones only (id).
    try { n.getAssetUrlById(id, sid) } catch (e) { try { n.getAssetUrlById(id) } catch (e2) {} }
  }
  window.getAssetUrlByIdCB = function (id, url, sid) {
    const sids = sid != null && S.cbs[sid] ? [sid] : (S.assetWait[id] || [])
    sids.forEach((s) => callback(s, url))
    S.assetWait[id] = (S.assetWait[id] || []).filter((s) => S.cbs[s])
  }
  window.saveAssetCB = (assetId, sid) => callback(sid, assetId)
  window.saveRemoteAssetCB = (assetId, url, sid) => callback(sid, assetId, url)

  // ---- formats Quill lacks
  const Attr = (name, key, scope) => new P.Attributor(name, key, { scope })
  Quill.register({
    'formats/size': new P.ClassAttributor('size', 'ql-size', { scope: P.Scope.INLINE, whitelist: ['xs', 'xl'] }),
    'formats/highlight': new P.ClassAttributor('highlight', 'hl', { scope: P.Scope.INLINE }),
    'formats/blockNote': Attr('blockNote', 'data-block-note', P.Scope.BLOCK),
    'formats/boundary': Attr('boundary', 'data-boundary', P.Scope.BLOCK),
    'formats/boundaryTitle': Attr('boundaryTitle', 'data-boundary-title', P.Scope.BLOCK),
    'formats/cellWidth': new P.StyleAttributor('cellWidth', 'width', { scope: P.Scope.BLOCK }),
    'formats/cellColor': new P.StyleAttributor('cellColor', 'background-color', { scope: P.Scope.BLOCK })
  }, true)

  class Remark extends Inline {
    static create (v) {
      const n = super.create(v)
      n.dataset.id = v.id
      n.dataset.remark = v.remark
      n.title = v.remark
      return n
    }

    static formats (n) { return { id: n.dataset.id, remark: n.dataset.remark } }
  }
  Remark.blotName = 'remark'
  Remark.tagName = 'NE-REMARK'
  Quill.register(Remark, true)

  // Code blocks keep their language in data-language; the container shows it, a tap asks native.
  class LangContainer extends CodeBlockContainer {
    attach () {
      super.attach()
      const s = document.createElement('span')
      s.className = 'code-lang'
      this.attachUI(s)
    }

    optimize (ctx) {
      super.optimize(ctx)
      const lang = this.children.head && LangCodeBlock.formats(this.children.head.domNode)
      if (this.uiNode && lang && this.uiNode.textContent !== lang) this.uiNode.textContent = lang
    }
  }
  class LangCodeBlock extends CodeBlock {
    static create (v) {
      const n = super.create(v)
      if (typeof v === 'string') n.setAttribute('data-language', v)
      return n
    }

    static formats (n) { return n.getAttribute('data-language') || 'plain' }
    static register () { Quill.register(LangContainer, true) }
  }
  LangCodeBlock.requiredContainer = LangContainer
  LangContainer.allowedChildren = [LangCodeBlock]
  Quill.register(LangCodeBlock, true)

  // Embeds keep their value as JSON in data-value and draw themselves with render(node, value).
  const EMBEDS = {}
  function embed (name, Base, render, norm) {
    class B extends Base {
      static create (v) {
        v = norm ? norm(v) : v
        const n = super.create(v)
        n.dataset.embed = name
        n.dataset.value = JSON.stringify(v)
        if (Base === BlockEmbed) n.setAttribute('contenteditable', 'false')
        render(n, v)
        return n
      }

      static value (n) { return JSON.parse(n.dataset.value) }
    }
    B.blotName = name
    B.tagName = 'NE-' + name.toUpperCase()
    Quill.register(B, true)
    EMBEDS[name] = B
  }
  const el = (tag, props, parent) => {
    const e = Object.assign(document.createElement(tag), props)
    if (parent) parent.appendChild(e)
    return e
  }
  function img (v, parent) {
    const i = el('img', {}, parent)
    i.dataset.id = v.id || ''
    if (v.src) i.src = v.src
    else if (v.id) assetUrl(v.id, (url) => { i.src = url })
    return i
  }
  embed('image', BlockEmbed, (n, v) => {
    n.style.textAlign = v.align || ''
    const i = img(v, n)
    if (v.width) i.style.width = v.width + '%'
  }, (v) => typeof v === 'string' ? { src: v } : v)
  embed('pictureGroup', BlockEmbed, (n, v) => v.images.forEach((x) => { img(x, n).style.flex = String(x.ratio || 1) }))
  embed('audio', BlockEmbed, (n, v) => {
    el('button', { className: 'play', textContent: '▶' }, n)
    el('span', { textContent: ' ' + (v.name || '') }, n)
  })
  embed('video', BlockEmbed, (n, v) => {
    if (/^https?:/.test(v) && !v.startsWith(ASSET_HOST)) return el('iframe', { src: v, allowFullscreen: true }, n)
    const d = el('div', { className: 'local', textContent: '▶ video' }, n)
    if (v.startsWith(ASSET_HOST)) d.dataset.url = v
    else assetUrl(v, (url) => { d.dataset.url = url })
  })
  embed('file', BlockEmbed, (n, v) => { n.textContent = '📎 ' + (v.preview || v.name || '') })
  embed('divider', BlockEmbed, (n) => el('hr', {}, n))
  embed('mindMap', BlockEmbed, (n, v) => {
    const f = el('iframe', { src: 'mindmap/index.html' }, n)
    f.dataset.id = v.id
    // Fires on first load and after native's contentDocument.location.reload().
    f.addEventListener('load', () => native('getMindMapContentById', v.id))
    el('div', { className: 'cover' }, n)
  })
  embed('formula', Embed, (n, v) => { n.textContent = v })
  embed('ruby', Embed, (n, v) => {
    const r = el('ruby', { textContent: v.text }, n)
    el('rt', { textContent: v.notation }, r)
  })
  embed('bookmark', Embed, (n, v) => { n.textContent = '🔖'; n.title = v.title || '' })
  embed('jumpLink', Embed, (n, v) => { n.textContent = '↪ ' + (v.title || '') })
  const BLOCK_EMBEDS = ['image', 'pictureGroup', 'audio', 'video', 'file', 'divider', 'mindMap']

  // ---- editor
  const listAutofill = Keyboard.DEFAULTS.bindings['list autofill']
  const quill = new Quill('#editor', {
    modules: {
      table: true,
      history: { userOnly: true },
      keyboard: {
        bindings: {
          'list autofill': Object.assign({}, listAutofill, {
            handler (range, ctx) { return S.markdown ? listAutofill.handler.call(this, range, ctx) : true }
          }),
          'markdown block': {
            key: ' ',
            shiftKey: null,
            collapsed: true,
            format: { 'code-block': false, blockquote: false, header: false, list: false, table: false },
            prefix: /^(#{1,3}|>)$/,
            handler (range, ctx) {
              if (!S.markdown) return true
              const len = ctx.prefix.length
              const start = range.index - len
              this.quill.deleteText(start, len, 'user')
              this.quill.formatLine(start, 1, ctx.prefix === '>' ? 'blockquote' : 'header', ctx.prefix === '>' ? true : len, 'user')
              this.quill.setSelection(start, 0, 'silent')
              return false
            }
          }
        }
      }
    }
  })
  window.quill = quill
  const table = quill.getModule('table')

  const sel = () => quill.getSelection() || quill.selection.savedRange || { index: Math.max(0, quill.getLength() - 1), length: 0 }
  function ensureSel () {
    if (!quill.getSelection()) quill.setSelection(sel(), 'silent')
    return quill.getSelection() || sel()
  }
  const one = (v) => Array.isArray(v) ? undefined : v
  const valueOf = (blot) => blot.statics.value(blot.domNode)
  const blotsOf = (name) => quill.scroll.descendants((b) => b.statics.blotName === name)
  const blotAt = (index, name) => blotsOf(name).find((b) => quill.getIndex(b) === index)
  const cur = (name) => S.cur && S.cur.name === name ? blotAt(S.cur.index, name) : null
  function replaceBlot (blot, value) {
    const i = quill.getIndex(blot)
    const op = quill.getContents(i, 1).ops[0] || {}
    quill.updateContents(new Delta().retain(i).delete(1).insert({ [blot.statics.blotName]: value }, op.attributes), 'user')
  }
  const deleteBlot = (blot) => blot && quill.deleteText(quill.getIndex(blot), 1, 'user')
  const docText = () => quill.getContents().ops.map((op) => typeof op.insert === 'string' ? op.insert : '\uFFFC').join('')
  function attrRanges (test) {
    const out = []
    let i = 0
    quill.getContents().ops.forEach((op) => {
      const len = typeof op.insert === 'string' ? op.insert.length : 1
      if (test(op.attributes || {})) {
        const last = out[out.length - 1]
        if (last && last.index + last.length === i) last.length += len
        else out.push({ index: i, length: len })
      }
      i += len
    })
    return out
  }
  function scrollToIndex (index) {
    const [line] = quill.getLine(index)
    if (line) line.domNode.scrollIntoView({ block: 'center' })
  }
  const lineFormats = (l) => l.formats() || {}
  const headerLines = () => quill.getLines().filter((l) => lineFormats(l).header)
  // A run of lines around the selection that all carry the block attribute `name`.
  function blockRun (name) {
    const lines = quill.getLines()
    const [line] = quill.getLine(sel().index)
    let a = lines.indexOf(line)
    let b = a
    if (a < 0) return null
    while (a > 0 && lineFormats(lines[a - 1])[name]) a--
    while (b < lines.length - 1 && lineFormats(lines[b + 1])[name]) b++
    const index = quill.getIndex(lines[a])
    return { index, length: quill.getIndex(lines[b]) + lines[b].length() - index }
  }

  // ---- selection → native (updateFormat with the SelectedFormat fields)
  function selectedFormat (r) {
    const fm = quill.getFormat(r)
    const f = { bold: !!fm.bold, italic: !!fm.italic, underline: !!fm.underline, strike: !!fm.strike, code: !!fm.code, codeBlock: !!fm['code-block'], blockquote: !!fm.blockquote, indent: one(fm.indent) || 0 }
    const put = (k, v) => { if (v != null && v !== false) f[k] = v }
    put('align', one(fm.align))
    put('blockNote', one(fm.blockNote))
    put('highlight', one(fm.highlight))
    put('fontColor', one(fm.color))
    put('size', one(fm.size))
    put('script', one(fm.script))
    if (r.length) f.selectionText = quill.getText(r.index, r.length)
    const [line] = quill.getLine(r.index)
    if (one(fm.header)) f.header = { value: fm.header, fold: '', id: 'h-' + headerLines().indexOf(line), text: line ? quill.getText(quill.getIndex(line), line.length() - 1) : '' }
    if (one(fm.list)) f.list = { value: fm.list, fold: '', id: '' }
    if (fm.boundary) f.boundary = { title: one(fm.boundaryTitle) || '' }
    if (one(fm.table)) Object.assign(f, { row: fm.table, rowspan: '1', colspan: '1' })
    S.link = null
    if (one(fm.link)) {
      const at = r.index
      S.link = attrRanges((a) => a.link === fm.link).find((x) => x.index <= at && at <= x.index + x.length)
      if (S.link) Object.assign(f, { id: 'ln-em-' + S.link.index, link: fm.link, value: fm.link, title: quill.getText(S.link.index, S.link.length) })
    }
    const rm = one(fm.remark)
    if (rm) Object.assign(f, { id: rm.id, remark: rm.remark })
    S.cur = null
    const op = r.length === 1 ? quill.getContents(r.index, 1).ops[0] : null
    if (op && typeof op.insert === 'object') {
      const name = Object.keys(op.insert)[0]
      const v = op.insert[name]
      S.cur = { name, index: r.index }
      if (name !== 'pictureGroup') S.groupImg = ''
      if (name === 'image') f.imgId = v.id || ''
      if (name === 'pictureGroup') f.pictureGroupImgId = S.groupImg || (v.images[0] || {}).id || ''
      if (name === 'mindMap') f.mindMapId = v.id
      if (name === 'file') f.file = { name: v.name || '', preview: v.preview || '', id: v.id }
      if (name === 'audio') Object.assign(f, { audioId: v.id, title: v.name || '' })
      if (name === 'ruby') Object.assign(f, { id: 'ruby-em-' + r.index, text: v.text, notation: v.notation })
      if (name === 'bookmark') Object.assign(f, { id: 'bm-em-' + v.kernelId, bookmarkId: v.kernelId, title: v.title || '' })
      if (name === 'jumpLink') Object.assign(f, { id: (v.bookmarkId ? 'bml-em-' : 'pl-em-') + r.index, pageId: v.pageId || '', bookmarkId: v.bookmarkId || '', title: v.title || '' })
      if (name === 'formula') f.value = v
    }
    return f
  }
  let formatTimer = 0
  function sendFormat () {
    const r = quill.getSelection()
    if (!r) return
    S.fmt = selectedFormat(r)
    native('updateFormat', JSON.stringify(S.fmt))
  }
  quill.on('editor-change', () => { clearTimeout(formatTimer); formatTimer = setTimeout(sendFormat, 0) })

  quill.on('text-change', (delta, old, source) => {
    if (S.loading) return
    S.modified = true
    // Bookmarks live in the database too: report removed (also by undo) and added ones.
    delta.invert(old).ops.forEach((op) => op.insert && op.insert.bookmark && native('bookmarkDeleteRealTemp', op.insert.bookmark.kernelId))
    delta.ops.forEach((op) => op.insert && op.insert.bookmark && native('updateBookmark', op.insert.bookmark.kernelId, op.insert.bookmark.title || '', S.pageId))
    if (source === 'user') saveNewImages()
    renderRemarks()
  })

  // Pasted/dropped images come as data: or remote URLs; native stores them as assets of the page.
  function saveNewImages () {
    if (S.pageId === 'preview') return
    blotsOf('image').forEach((b) => {
      const v = valueOf(b)
      if (v.id || !v.src || S.pending.has(b.domNode)) return
      S.pending.add(b.domNode)
      const done = (id, url) => { if (b.domNode.isConnected) replaceBlot(b, Object.assign({}, v, { id, src: url })) }
      const sid = ++S.seq
      if (v.src.startsWith('data:')) {
        S.cbs[sid] = (id) => assetUrl(id, (url) => done(id, url))
        native('saveAsset', v.src.replace(/^data:[^,]*,/, ''), '.png', sid)
      } else if (/^https?:/.test(v.src) && !v.src.startsWith(ASSET_HOST)) {
        S.cbs[sid] = done
        native('saveRemoteAsset', v.src, sid)
      }
    })
  }

  quill.root.addEventListener('click', (e) => {
    const t = e.target
    if (t.classList.contains('code-lang')) {
      quill.setSelection(quill.getIndex(Quill.find(t.parentNode)), 0, 'silent')
      return native('showCodeTypeSelector')
    }
    const node = t.closest('[data-embed]')
    if (!node) return
    const blot = Quill.find(node)
    const v = valueOf(blot)
    if (t.classList.contains('play')) post({ method: 'play', id: v.id })
    if (node.dataset.embed === 'video' && t.dataset.url) native('playVideo', t.dataset.url)
    if (node.dataset.embed === 'pictureGroup' && t.tagName === 'IMG') S.groupImg = t.dataset.id
    if (quill.isEnabled()) quill.setSelection(quill.getIndex(blot), 1, 'user')
  })
  $('title').addEventListener('click', () => { if (quill.isEnabled()) native('editTitle') })

  // ---- content in/out
  // Saved notes keep the app's shapes (its export, copy, import and legend read them): headers as
  // {value,id,text,fold}, {image: assetId}, {file: name} and {'mind-map': id} with data-id/id
  // attributes, {audio: {audioId}}, {'bookmark-embed': {id, title}}. The editor converts in and out.
  function toStored (ops) {
    const texts = headerLines().map((l) => quill.getText(quill.getIndex(l), l.length() - 1))
    let k = 0
    return ops.flatMap((op) => {
      const a = op.attributes
      if (a && a.header && typeof op.insert === 'string') return op.insert.split('').map(() => ({ insert: '\n', attributes: { ...a, header: { value: a.header, id: 'h-' + k, text: texts[k++] || '', fold: '' } } }))
      const e = typeof op.insert === 'object' ? op.insert : {}
      const v = e.image || e.file || e.audio || e.mindMap || e.bookmark
      if (e.image) return { insert: { image: v.id || v.src }, attributes: { ...a, 'data-id': v.id || v.src, scale: true, width: v.width, align: v.align } }
      if (e.file) return { insert: { file: v.name || '' }, attributes: { ...a, 'data-id': v.id, preview: v.preview } }
      if (e.audio) return { insert: { audio: { audioId: v.id, name: v.name, path: v.path } }, attributes: a }
      if (e.mindMap) return { insert: { 'mind-map': v.id }, attributes: { ...a, id: v.kernelId, 'data-id': v.id } }
      if (e.bookmark) return { insert: { 'bookmark-embed': { id: v.kernelId, title: v.title } }, attributes: a }
      return op
    })
  }
  function fromStored (op) {
    const a = op.attributes || {}
    const e = typeof op.insert === 'object' ? op.insert : {}
    const rest = (...keys) => { const r = { ...a }; keys.forEach((x) => delete r[x]); return Object.keys(r).length ? { attributes: r } : {} }
    if (a.header && typeof a.header === 'object') return { insert: op.insert, attributes: { ...a, header: +a.header.value } }
    if (typeof e.image === 'string') return { insert: { image: /^(https?|data|blob):/.test(e.image) ? { src: e.image } : { id: e.image, width: a.width, align: a.align } }, ...rest('data-id', 'scale', 'width', 'align') }
    if (typeof e.file === 'string') return { insert: { file: { id: a['data-id'], name: e.file, preview: a.preview } }, ...rest('data-id', 'preview') }
    if (e.audio && e.audio.audioId) return { insert: { audio: { id: e.audio.audioId, name: e.audio.name, path: e.audio.path } }, ...rest() }
    if (e['mind-map'] != null) return { insert: { mindMap: { id: a['data-id'], kernelId: a.id } }, ...rest('id', 'data-id') }
    if (e['bookmark-embed']) return { insert: { bookmark: { kernelId: e['bookmark-embed'].id, title: e['bookmark-embed'].title } }, ...rest() }
    return op
  }
  const opsOf = (c) => ((c && c.contents && c.contents.ops) || (c && c.ops) || []).map(fromStored)
  function setTitle (t) {
    S.title = t || ''
    $('title').textContent = S.title
  }
  window.init = function (pageId, content, opts, tags) {
    S.loading = true
    content = content || {}
    let delta = new Delta(opsOf(content))
    if (content.type === 'html') {
      delta = quill.clipboard.convert({ html: (content.contents && content.contents.html) || '' })
      pageId = 'preview'
    }
    S.pageId = pageId || ''
    S.cur = null
    if (opts) exportApi.setOptions(opts)
    setTitle(content.title != null ? content.title : (opts && opts.title) || '')
    if (tags) window.setTags(tags)
    quill.setContents(delta, 'silent')
    quill.history.clear()
    S.modified = false
    S.loading = false
    renderRemarks()
    new Set(blotsOf('jumpLink').map((b) => valueOf(b).pageId)).forEach((id) => id && native('getPageById', id))
    // After rendering; a timer, since hidden WebViews pause animation frames.
    setTimeout(() => { post({ method: 'showBanner' }); post({ method: 'initDone' }) })
    return true
  }
  window.getContents = () => JSON.stringify({ title: S.title, contents: { ops: toStored(quill.getContents().ops) } })
  window.getTitle = () => S.title
  window.getReadOnly = () => !quill.isEnabled()
  window.setModified = () => { S.modified = false }
  window.changeTitle = (t) => { setTitle(t); S.modified = true; return true }
  window.setTags = (list) => {
    $('tags').textContent = '';
    (list || []).forEach((t) => el('span', { textContent: '#' + t }, $('tags')))
  }
  window.getText = function (c) {
    if (!c) return quill.getText()
    if (c.type === 'html') return new DOMParser().parseFromString((c.contents && c.contents.html) || '', 'text/html').body.textContent
    return opsOf(c).map((op) => typeof op.insert === 'string' ? op.insert : '').join('')
  }
  window.getPageByIdCB = (page) => blotsOf('jumpLink').forEach((b) => {
    if (page && valueOf(b).pageId === page.id) b.domNode.querySelector('[contenteditable]').textContent = '↪ ' + page.title
  })
  window.getMindMapContentByIdCB = (id, content) => document.querySelectorAll('iframe[data-id="' + CSS.escape(id) + '"]').forEach((f) => {
    try { f.contentWindow.fnmm.init(content, { enable: true, preview: true }) } catch (e) { console.error(e) }
  })
  window.saveMindMapCB = (kernelId, model) => {
    const index = S.mindMaps[kernelId] != null ? S.mindMaps[kernelId] : sel().index
    delete S.mindMaps[kernelId]
    quill.insertEmbed(index, 'mindMap', { id: model.id, kernelId }, 'user')
  }

  // ---- outline, remarks, search
  window.getOutlineJson = function (c) {
    const root = { children: [] }
    const stack = [{ level: 0, node: root }]
    lines(c ? opsOf(c) : quill.getContents().ops).filter((l) => l.attrs.header).forEach((l, k) => {
      const node = { id: 'h-' + k, label: 'H' + l.attrs.header, value: l.ops.map((op) => typeof op.insert === 'string' ? op.insert : '').join(''), children: [] }
      while (stack[stack.length - 1].level >= l.attrs.header) stack.pop()
      stack[stack.length - 1].node.children.push(node)
      stack.push({ level: l.attrs.header, node })
    })
    return root.children
  }
  window.jumpToHeader = (id) => {
    const line = headerLines()[+String(id).slice(2)]
    if (line) line.domNode.scrollIntoView({ block: 'start' })
    return true
  }
  window.getRemarks = function () {
    const map = new Map()
    quill.getContents().ops.forEach((op) => {
      const r = op.attributes && op.attributes.remark
      if (!r || !r.id) return
      const e = map.get(r.id) || { id: r.id, text: '', remark: r.remark }
      e.text += typeof op.insert === 'string' ? op.insert : ''
      map.set(r.id, e)
    })
    return [...map.values()]
  }
  const remarkRanges = (id) => attrRanges((a) => a.remark && a.remark.id === id)
  window.jumpToRemark = (id) => {
    const r = remarkRanges(id)[0]
    if (r) { scrollToIndex(r.index); quill.setSelection(r, 'user') }
    return true
  }
  function renderRemarks () {
    const ol = $('remarks')
    ol.textContent = ''
    if (!S.bottomRemarks) return
    window.getRemarks().forEach((r) => {
      el('li', { textContent: r.text + ' — ' + r.remark, onclick: () => window.jumpToRemark(r.id) }, ol)
    })
  }
  function matches (kw) {
    if (!kw) return []
    let re
    // Native counts matches with the keyword as a regex; plain text is the fallback.
    try { re = new RegExp(kw, 'gi') } catch (e) { re = new RegExp(kw.replace(/[.*+?^${}()|[\]\\]/g, '\\$&'), 'gi') }
    const text = docText()
    const out = []
    let m
    while ((m = re.exec(text))) {
      if (!m[0].length) { re.lastIndex++; continue }
      out.push({ index: m.index, length: m[0].length })
    }
    return out
  }
  function selectMatch (m) {
    quill.setSelection(m.index, m.length, 'user')
    scrollToIndex(m.index)
    return true
  }
  function findNext (kw) {
    const ms = matches(kw)
    const r = quill.getSelection()
    const at = r ? r.index : -1
    return ms.length ? selectMatch(ms.find((m) => m.index > at) || ms[0]) : false
  }
  function findPrevious (kw) {
    const ms = matches(kw)
    const r = quill.getSelection()
    const at = r ? r.index : Infinity
    return ms.length ? selectMatch(ms.filter((m) => m.index < at).pop() || ms[ms.length - 1]) : false
  }
  function replaceAt (m, rep) {
    const op = quill.getContents(m.index, 1).ops[0] || {}
    const d = new Delta().retain(m.index).delete(m.length)
    quill.updateContents(rep ? d.insert(rep, op.attributes) : d, 'user')
  }
  function replace (kw, rep, isAll) {
    const ms = matches(kw)
    if (!ms.length) return false
    rep = rep || ''
    if (isAll) {
      ms.reverse().forEach((m) => replaceAt(m, rep))
      return true
    }
    const r = quill.getSelection()
    const m = (r && ms.find((x) => x.index === r.index && x.length === r.length)) || ms.find((x) => !r || x.index >= r.index) || ms[0]
    replaceAt(m, rep)
    quill.setSelection(m.index + rep.length, 0, 'silent')
    findNext(kw)
    return true
  }
  window.jumpToSearch = (kw, index) => {
    const m = matches(kw)[index]
    return m ? selectMatch(m) : false
  }
  window.jumpToBookmark = (kernelId) => {
    const b = blotsOf('bookmark').find((x) => valueOf(x).kernelId === kernelId)
    if (b) b.domNode.scrollIntoView({ block: 'center' })
    return true
  }
  window.undo = () => { quill.history.undo(); return true }
  window.redo = () => { quill.history.redo(); return true }

  // ---- commands from the toolbar and float bars
  function toggle (name, value, current) { quill.format(name, current === value ? false : value, 'user') }
  function insertEmbedAtSel (name, value) {
    const r = ensureSel()
    // A block embed inside a line splits it, so it lands one past the cursor.
    const at = BLOCK_EMBEDS.indexOf(name) >= 0 && quill.getLine(r.index)[1] > 0 ? r.index + 1 : r.index
    quill.insertEmbed(r.index, name, value, 'user')
    quill.setSelection(at + 1, 0, 'silent')
  }
  function replaceSel (fn) {
    const r = ensureSel()
    quill.deleteText(r.index, r.length, 'user')
    return fn(r.index)
  }
  window.execCommand = function (name, ...a) {
    const r = ensureSel()
    const fm = quill.getFormat(r)
    switch (name) {
      case 'bold': case 'italic': case 'underline': case 'strike': case 'blockquote':
        toggle(name, true, !!fm[name]); break
      case 'inlineCode': toggle('code', true, !!fm.code); break
      case 'superScript': toggle('script', 'super', fm.script); break
      case 'subScript': toggle('script', 'sub', fm.script); break
      case 'header': toggle('header', a[0], fm.header); break
      case 'size': quill.format('size', a[0] || false, 'user'); break
      case 'fontColor': quill.format('color', a[0] || false, 'user'); break
      case 'highlight': toggle('highlight', a[0] || false, fm.highlight); break
      case 'blockNote': toggle('blockNote', a[0] || false, fm.blockNote); break
      case 'align': quill.format('align', a[0] || false, 'user'); break
      case 'ordered': case 'bullet': toggle('list', name, fm.list); break
      case 'checkbox': quill.format('list', fm.list === 'checked' || fm.list === 'unchecked' ? false : 'unchecked', 'user'); break
      case 'indent': quill.format('indent', '+1', 'user'); break
      case 'outdent': quill.format('indent', '-1', 'user'); break
      case 'code': quill.format('code-block', fm['code-block'] ? false : S.codeType, 'user'); break
      case 'hr': insertEmbedAtSel('divider', true); break
      case 'betterTable': table.insertTable(a[0], a[1]); break
      case 'mindMap': {
        const kernelId = uid()
        S.mindMaps[kernelId] = r.index
        native('saveMindMap', kernelId)
        break
      }
      case 'img': insertEmbedAtSel('image', { id: a[3], src: a[0] }); break
      case 'images': insertEmbedAtSel('pictureGroup', { images: a[1].map((id, i) => ({ id, src: a[0][i], ratio: a[2][i] })) }); break
      case 'audio': insertEmbedAtSel('audio', { id: a[0], name: a[1], path: a[2] }); break
      case 'video': insertEmbedAtSel('video', a[0]); break
      case 'file': insertEmbedAtSel('file', { id: a[0], name: a[1], preview: a[2] }); break
      case 'formula': replaceSel((i) => { quill.insertEmbed(i, 'formula', a[0], 'user'); quill.setSelection(i + 1, 0, 'silent') }); break
      case 'boundary': quill.formatLine(r.index, r.length, 'boundary', 'default', 'user'); break
      case 'bookmarkEmbed': {
        const [line] = quill.getLine(r.index)
        const title = (r.length ? quill.getText(r.index, r.length) : quill.getText(quill.getIndex(line), line.length())).trim() || S.title
        quill.insertEmbed(r.index, 'bookmark', { kernelId: uid(), title: title.slice(0, 50) }, 'user')
        break
      }
      case 'linkEmbed': replaceSel((i) => {
        const text = a[1] || a[0]
        quill.insertText(i, text, { link: a[0] }, 'user')
        quill.setSelection(i + text.length, 0, 'silent')
      }); break
      case 'pageLinkEmbed': replaceSel((i) => quill.insertEmbed(i, 'jumpLink', { pageId: a[0], title: a[1] }, 'user')); break
      case 'bookmarkLinkEmbed': replaceSel((i) => quill.insertEmbed(i, 'jumpLink', { bookmarkId: a[0], pageId: a[1], title: a[4] }, 'user')); break
      case 'ruby': replaceSel((i) => quill.insertEmbed(i, 'ruby', { text: a[0], notation: a[1] }, 'user')); break
      default: native('print', 'unknown command ' + name); return false
    }
    return true
  }

  // table
  window.insertRowAbove = (n) => { ensureSel(); for (let i = 0; i < (n || 1); i++) table.insertRowAbove(); return true }
  window.insertRowBelow = (n) => { ensureSel(); for (let i = 0; i < (n || 1); i++) table.insertRowBelow(); return true }
  window.insertColumnLeft = (n) => { ensureSel(); for (let i = 0; i < (n || 1); i++) table.insertColumnLeft(); return true }
  window.insertColumnRight = (n) => { ensureSel(); for (let i = 0; i < (n || 1); i++) table.insertColumnRight(); return true }
  window.deleteRow = () => { ensureSel(); table.deleteRow(); return true }
  window.deleteColumn = () => { ensureSel(); table.deleteColumn(); return true }
  window.deleteTableByToolCell = () => { ensureSel(); table.deleteTable(); return true }
  function cell (fn) {
    const c = table.getTable(ensureSel())[2]
    if (c) fn(quill.getIndex(c), c.length())
    return true
  }
  window.clearCellContent = () => cell((i, len) => quill.deleteText(i, len - 1, 'user'))
  window.setBetterTableCellColor = (c) => cell((i) => quill.formatLine(i, 0, 'cellColor', c || false, 'user'))
  const setCellWidth = (n) => cell((i) => quill.formatLine(i, 0, 'cellWidth', n ? n + 'px' : false, 'user'))

  // outer frame
  function boundary (fn) {
    const run = blockRun('boundary')
    if (run) fn(run)
    return true
  }
  window.changeBoundaryColor = (c) => boundary((r) => quill.formatLine(r.index, r.length, 'boundary', c || 'default', 'user'))
  window.changeBoundaryTitle = (t) => boundary((r) => quill.formatLine(r.index, r.length, 'boundaryTitle', t || false, 'user'))
  window.deleteBoundary = () => boundary((r) => quill.formatLine(r.index, r.length, { boundary: false, boundaryTitle: false }, 'user'))

  // images
  function groupEdit (fn) {
    const b = cur('pictureGroup')
    if (b) {
      const v = valueOf(b)
      replaceBlot(b, Object.assign({}, v, { images: fn(v.images.slice()) }))
    }
    return true
  }
  window.insertImages = (paths, ids, ratios) => groupEdit((l) => l.concat(ids.map((id, i) => ({ id, src: paths[i], ratio: ratios[i] }))))
  window.deleteImageById = (id) => groupEdit((l) => l.filter((x) => x.id !== id))
  window.sortImagesFinished = (ids) => {
    groupEdit((l) => ids.map((id) => l.find((x) => x.id === id)).filter(Boolean))
    const b = cur('pictureGroup')
    if (b && !valueOf(b).images.length) deleteBlot(b)
    return true
  }
  window.sortImages = () => { const b = cur('pictureGroup'); return b ? valueOf(b).images.map((x) => x.id) : [] }
  window.deleteImages = () => { deleteBlot(cur('pictureGroup')); return true }
  function imageEdit (patch) {
    const b = cur('image')
    if (b) replaceBlot(b, Object.assign({}, valueOf(b), patch))
    return true
  }

  // audio
  window.playAudio = (id, isPlaying) => blotsOf('audio').forEach((b) => {
    if (valueOf(b).id !== id) return
    b.domNode.classList.toggle('playing', !!isPlaying)
    b.domNode.querySelector('.play').textContent = isPlaying ? '⏸' : '▶'
  })
  window.menuPlayAudio = () => { const b = cur('audio'); if (b) post({ method: 'play', id: valueOf(b).id }); return true }
  window.menuDeleteAudio = () => { deleteBlot(cur('audio')); return true }

  window.setCodeType = (t) => {
    const [line] = quill.getLine(sel().index)
    if (line && line.statics.blotName === 'code-block') {
      quill.formatLine(quill.getIndex(line.parent), line.parent.length(), 'code-block', t, 'user')
    }
    return true
  }
  window.wordsCounter = () => {
    const t = quill.getText()
    const cjk = /[\u3040-\u30ff\u3400-\u9fff\uf900-\ufaff\uac00-\ud7af]/g
    const words = (t.replace(cjk, ' ').match(/[\p{L}\p{N}'’-]+/gu) || []).length
    return { currentPageWLen: (t.match(cjk) || []).length + words, currentPageCLen: t.replace(/\s/g, '').length }
  }
  window.prepareForPrint = (widthMm) => {
    document.body.style.width = widthMm ? widthMm + 'mm' : ''
    return true
  }

  // ---- settings
  function setEnable (b) {
    quill.enable(!!b)
    return true
  }
  function setTheme (name) {
    S.theme = name || 'defaultTheme'
    document.documentElement.dataset.theme = S.theme
    return true
  }
  function setFontName (name, paths) {
    $('font-face').textContent = (paths || []).map((p) => '@font-face{font-family:' + JSON.stringify(name) + ';src:url(' + JSON.stringify(p) + ')}').join('\n')
    if (name) $('app').style.fontFamily = JSON.stringify(name) + ', sans-serif'
    return true
  }
  const setters = {
    fontSize: (v) => { $('app').dataset.fontSize = v },
    align: (v) => { $('title').style.textAlign = v },
    lineHeight: (v) => $('app').style.setProperty('--line-height', v),
    enableMarkdown: (v) => { S.markdown = !!v },
    showBottomRemarks: (v) => { S.bottomRemarks = !!v; renderRemarks() },
    showBottomRemark: (v) => setters.showBottomRemarks(v),
    codeAutoBreak: (v) => quill.root.classList.toggle('code-wrap', !!v),
    codeDefaultType: (v) => { S.codeType = v || 'javascript' },
    theme: setTheme,
    themeName: setTheme,
    appTheme: setTheme,
    tags: (v) => window.setTags(v)
  }
  function setOptions (o) {
    o = o || {}
    Object.keys(setters).forEach((k) => { if (o[k] != null) setters[k](o[k]) })
    const font = o.name || o.fontName || o.fontFamily || o.defaultFontName
    if (font) $('app').style.fontFamily = JSON.stringify(font) + ', sans-serif'
    if (o.title) setTitle(o.title)
    const ro = ['locked', 'lock', 'readOnly'].filter((k) => k in o)
    if (ro.length) setEnable(!ro.some((k) => o[k]))
    return true
  }

  const exportApi = window.exportApi = {
    getModified: () => S.modified,
    findNext,
    findPrevious,
    findPrev: findPrevious,
    replace,
    setTheme,
    setOptions,
    setFontName,
    setFontSize: (s) => { setters.fontSize(s); return true },
    setLineHeight: (n) => { setters.lineHeight(n); return true },
    setTitleAlign: (a) => { setters.align(a); return true },
    showBottomRemarks: (b) => { setters.showBottomRemarks(b); return true },
    enableMarkdown: (b) => { setters.enableMarkdown(b); return true },
    setCodeAutoBreak: (b) => { setters.codeAutoBreak(b); return true },
    setEnable,
    onEditorResize: () => { quill.scrollSelectionIntoView(); return true },
    scrollIntoView: () => { window.scrollTo(0, 0); return true },
    reloadImage: (id, url) => {
      document.querySelectorAll('img[data-id="' + CSS.escape(id) + '"]').forEach((i) => { i.src = url + '?t=' + Date.now() })
      return true
    },
    setImageWidth: (n) => imageEdit({ width: n }),
    setImageAlign: (p) => imageEdit({ align: p || undefined }),
    deleteImage: () => { deleteBlot(cur('image')); return true },
    getCurrentImageIdInPictureGroup: () => {
      const b = cur('pictureGroup')
      return S.groupImg || (b && (valueOf(b).images[0] || {}).id) || ''
    },
    removeMindMap: (id) => {
      blotsOf('mindMap').filter((b) => valueOf(b).id === id).reverse().forEach(deleteBlot)
      return true
    },
    changeLink: (id, title, url) => {
      const r = S.link
      if (!r) return false
      const text = title || url
      const op = quill.getContents(r.index, 1).ops[0] || {}
      quill.updateContents(new Delta().retain(r.index).delete(r.length).insert(text, Object.assign({}, op.attributes, { link: url })), 'user')
      return true
    },
    createRemark: (remark) => {
      const r = ensureSel()
      if (r.length) quill.formatText(r.index, r.length, 'remark', { id: 'rm-' + uid(), remark }, 'user')
      return true
    },
    saveRemark: (id, remark) => {
      remarkRanges(id).forEach((r) => quill.formatText(r.index, r.length, 'remark', { id, remark }, 'user'))
      return true
    },
    clearRemark: () => {
      if (S.fmt.remark) remarkRanges(S.fmt.id).forEach((r) => quill.formatText(r.index, r.length, 'remark', false, 'user'))
      return true
    },
    editRuby: (text, notation) => {
      const b = cur('ruby')
      if (b) replaceBlot(b, { text, notation })
      return true
    },
    // Undoes the link, bookmark, ruby or jump link under the selection (the float bar's trash).
    removeFormat: () => {
      const id = S.fmt.id || ''
      if (id.startsWith('ln-em') && S.link) quill.formatText(S.link.index, S.link.length, 'link', false, 'user')
      if (id.startsWith('bm-em')) deleteBlot(cur('bookmark'))
      for (const [prefix, name, key] of [['ruby-em', 'ruby', 'text'], ['pl-em', 'jumpLink', 'title'], ['bml-em', 'jumpLink', 'title']]) {
        const b = id.startsWith(prefix) && cur(name)
        if (!b) continue
        const i = quill.getIndex(b)
        quill.updateContents(new Delta().retain(i).delete(1).insert(valueOf(b)[key] || ''), 'user')
      }
      return true
    },
    deleteFile: () => { deleteBlot(cur('file')); return true },
    setBetterTableCellWidth: setCellWidth,
    prepareForPrint: () => {
      const d = document.documentElement
      const ratio = window.devicePixelRatio || 1
      return { width: Math.ceil(d.scrollWidth * ratio), height: Math.ceil(d.scrollHeight * ratio) }
    }
  }

  // ---- conversions (export to Markdown, import of Markdown)
  // Splits ops into lines; block embeds have no newline of their own, so each is its own line.
  function lines (ops) {
    const out = []
    let cur = []
    ops.forEach((op) => {
      if (typeof op.insert !== 'string') {
        const k = Object.keys(op.insert)[0]
        if (BLOCK_EMBEDS.indexOf(k) < 0) return cur.push(op)
        if (cur.length) out.push({ ops: cur, attrs: {} })
        cur = []
        return out.push({ ops: [op], attrs: {}, embed: k })
      }
      const parts = op.insert.split('\n')
      parts.forEach((p, i) => {
        if (p) cur.push({ insert: p, attributes: op.attributes })
        if (i < parts.length - 1) { out.push({ ops: cur, attrs: op.attributes || {} }); cur = [] }
      })
    })
    if (cur.length) out.push({ ops: cur, attrs: {} })
    return out
  }
  function embedMd (e) {
    const k = Object.keys(e)[0]
    const v = e[k]
    if (k === 'image') return '![](' + (v.src || '') + ')'
    if (k === 'pictureGroup') return v.images.map((x) => '![](' + (x.src || '') + ')').join(' ')
    if (k === 'formula') return '$' + v + '$'
    if (k === 'divider') return '---'
    if (k === 'video') return v
    if (k === 'ruby') return v.text
    return (v && (v.title || v.preview || v.name)) || ''
  }
  function inlineMd (ops) {
    return ops.map((op) => {
      if (typeof op.insert !== 'string') return embedMd(op.insert)
      const a = op.attributes || {}
      let t = op.insert
      if (a.code) t = '`' + t + '`'
      if (a.bold) t = '**' + t + '**'
      if (a.italic) t = '*' + t + '*'
      if (a.strike) t = '~~' + t + '~~'
      if (a.link) t = '[' + t + '](' + a.link + ')'
      return t
    }).join('')
  }
  window.getMarkdown = function (c) {
    const out = []
    let code = false
    lines(opsOf(c)).forEach((l) => {
      const a = l.attrs
      if (a['code-block']) {
        if (!code) out.push('```' + (typeof a['code-block'] === 'string' && a['code-block'] !== 'plain' ? a['code-block'] : ''))
        code = true
        return out.push(l.ops.map((op) => typeof op.insert === 'string' ? op.insert : '').join(''))
      }
      if (code) out.push('```')
      code = false
      const text = inlineMd(l.ops)
      const lead = '  '.repeat(a.indent || 0)
      if (a.header) out.push('#'.repeat(a.header) + ' ' + text)
      else if (a.list) out.push(lead + { bullet: '- ', ordered: '1. ', checked: '- [x] ', unchecked: '- [ ] ' }[a.list] + text)
      else if (a.blockquote) out.push('> ' + text)
      else out.push(text)
    })
    if (code) out.push('```')
    return out.join('\n')
  }
  function inlineDelta (d, s) {
    const re = /!\[[^\]]*\]\(([^)\s]+)[^)]*\)|\[([^\]]+)\]\(([^)\s]+)[^)]*\)|\*\*(.+?)\*\*|__(.+?)__|~~(.+?)~~|`([^`]+)`|\*(.+?)\*|(?<!\w)_(.+?)_(?!\w)/g
    let last = 0
    let m
    while ((m = re.exec(s))) {
      if (m.index > last) d.insert(s.slice(last, m.index))
      if (m[1]) d.insert({ image: { src: m[1] } })
      else if (m[3]) d.insert(m[2], { link: m[3] })
      else if (m[4] || m[5]) d.insert(m[4] || m[5], { bold: true })
      else if (m[6]) d.insert(m[6], { strike: true })
      else if (m[7]) d.insert(m[7], { code: true })
      else d.insert(m[8] || m[9], { italic: true })
      last = re.lastIndex
    }
    if (last < s.length) d.insert(s.slice(last))
  }
  window.markdownToDelta = function (md) {
    const d = new Delta()
    let code = null
    String(md || '').replace(/\r\n?/g, '\n').split('\n').forEach((l) => {
      const fence = l.match(/^\s*```\s*([\w+#-]*)/)
      if (fence) { code = code ? null : (fence[1] || 'plain'); return }
      if (code) return d.insert(l).insert('\n', { 'code-block': code })
      if (/^\s*([-*_])(\s*\1){2,}\s*$/.test(l)) return d.insert({ divider: true })
      const a = {}
      const indent = (s) => { const n = Math.floor(s.replace(/\t/g, '    ').length / 2); if (n) a.indent = n }
      let m
      if ((m = l.match(/^(#{1,6})\s+(.*)$/))) { a.header = m[1].length; l = m[2] } else if ((m = l.match(/^(\s*)[-*+]\s+\[([ xX])\]\s*(.*)$/))) {
        a.list = m[2] === ' ' ? 'unchecked' : 'checked'; indent(m[1]); l = m[3]
      } else if ((m = l.match(/^(\s*)[-*+]\s+(.*)$/))) { a.list = 'bullet'; indent(m[1]); l = m[2] } else if ((m = l.match(/^(\s*)\d+[.)]\s+(.*)$/))) {
        a.list = 'ordered'; indent(m[1]); l = m[2]
      } else if ((m = l.match(/^>\s?(.*)$/))) { a.blockquote = true; l = m[1] }
      inlineDelta(d, l)
      d.insert('\n', Object.keys(a).length ? a : undefined)
    })
    return d.ops
  }

  window.addEventListener('error', (e) => native('print', String(e.message)))
  setTheme(S.theme)
  native('webViewCreated')
  post({ method: 'initDone' })
})()
