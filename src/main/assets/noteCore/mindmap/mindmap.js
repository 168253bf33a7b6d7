// The app's mind-map page: window.fnmm renders a MindMapContent object left to right with plain
// DOM boxes and SVG lines, edits it in place, and hands it back through getContents().
(function () {
  var U = window.MindMapUtils
  var ICONS = { folders: '\ud83d\udcc1', 'file-alt': '\ud83d\udcc4', highlighter: '\ud83d\udd8d', h1: 'H1', h2: 'H2', h3: 'H3' }
  var HGAP = 44, VGAP = 12, PAD = 40
  var content = null
  var editable = false
  var isPro = false
  var sel = null, selImg = null, cutNode = null, editing = null, imageTarget = null
  var boxes = new Map(), parents = new Map(), lines = []
  var assetUrls = {}, assetLoads = {}
  function $(id) { return document.getElementById(id) }

  function post(msg) {
    var n = window.androidNative
    if (n && n.postMessage) n.postMessage(JSON.stringify(msg))
  }
  window.addEventListener('error', function (e) {
    var n = window.androidNative
    if (n && n.print) n.print('mindmap: ' + e.message)
  })

  // ---- assets: requests are matched to native replies by successedId ----
  var seq = 0, waiting = {}
  function request(msg) {
    msg.successedId = ++seq
    return new Promise(function (resolve) { waiting[msg.successedId] = resolve; post(msg) })
  }
  function answer(successedId, value) {
    var r = waiting[successedId]
    delete waiting[successedId]
    if (r) r(value)
  }
  var fileLoader = {
    loadAsset: function (assetId) { return request({ method: 'loadAsset', assetId: String(assetId) }) },
    loadAssetCallback: function (successedId, url, assetId) { answer(successedId, url) },
    saveAsset: function (base64, fileName) { return request({ method: 'saveAsset', base64: base64, fileName: fileName }) },
    saveAssetCallback: function (successedId, assetId) { answer(successedId, assetId) },
    updateAsset: function (id, base64) { post({ method: 'updateAsset', id: id, base64: base64 }) }
  }
  function assetUrl(id) {
    if (!assetLoads[id]) {
      assetLoads[id] = fileLoader.loadAsset(id).then(function (url) { assetUrls[id] = url; return url })
    }
    return assetLoads[id]
  }

  // ---- tree helpers ----
  function collapsed(n) { return !!(n._children && n._children.length) }
  function expand(n) {
    if (collapsed(n)) { n.children = (n.children || []).concat(n._children); n._children = [] }
    n.children = n.children || []
  }
  function toggle(n) {
    if (collapsed(n)) expand(n)
    else if (n.children && n.children.length) { n._children = n.children; n.children = [] }
    render()
  }
  function walk(n, fn, depth) {
    fn(n, depth || 0)
    ;(n.children || []).concat(n._children || []).forEach(function (c) { walk(c, fn, (depth || 0) + 1) })
  }
  function slotOf(n, key) {
    n.slots = n.slots || []
    for (var i = 0; i < n.slots.length; i++) if (n.slots[i][key]) return n.slots[i]
    var s = { type: key }
    s[key] = []
    n.slots.push(s)
    return s
  }
  function lineColor(branch) {
    var c = (content.theme && content.theme.lineColors) || U.LINE_COLORS
    return c[branch % c.length]
  }

  // ---- rendering ----
  function build(n, parent, depth, branch) {
    parents.set(n, parent)
    var el = document.createElement('div')
    el.className = 'mm-node' + (depth ? '' : ' root') + (n === sel ? ' selected' : '') + (n === cutNode ? ' cut' : '')
    if (n.highlight) el.setAttribute('data-highlight', n.highlight)
    if (n.theme && n.theme.fontWeight) el.style.fontWeight = n.theme.fontWeight
    if (depth) el.style.borderColor = lineColor(branch)
    ;(n.leftIcons || []).forEach(function (i) {
      if (!ICONS[i]) return
      var ic = document.createElement('span')
      ic.className = 'icon'
      ic.textContent = ICONS[i]
      el.appendChild(ic)
    })
    var label = document.createElement('span')
    label.className = 'label'
    label.textContent = n.name == null ? '' : n.name
    el.appendChild(label)
    ;(n.slots || []).forEach(function (s) {
      var box = document.createElement('div')
      box.className = 'slot'
      ;(s.links || []).forEach(function (l) {
        var a = document.createElement('a')
        a.href = l.href
        a.textContent = l.title || l.href
        box.appendChild(a)
      })
      ;(s.images || []).forEach(function (im, i) {
        var img = document.createElement('img')
        img._image = im
        if (im === selImg) img.className = 'selected'
        var url = (im.id && assetUrls[im.id]) || (/^(https?:|data:|blob:|file:)/.test(im.src || '') ? im.src : '')
        if (url) img.src = url
        if (im.id && !assetUrls[im.id]) assetUrl(im.id).then(function (u) { img.src = u })
        img.onload = relayout
        box.appendChild(img)
      })
      ;(s.formulas || []).forEach(function (f) {
        var sp = document.createElement('span')
        sp.className = 'formula'
        sp.textContent = f.text || f.latex || f.formula || f.value || ''
        box.appendChild(sp)
      })
      if (box.childNodes.length) el.appendChild(box)
    })
    if (depth && (collapsed(n) || (n.children && n.children.length))) {
      var t = document.createElement('span')
      t.className = 'toggle'
      t.textContent = collapsed(n) ? '+' : '\u2212'
      el.appendChild(t)
    }
    el._node = n
    $('map').appendChild(el)
    boxes.set(n, { el: el, color: depth ? lineColor(branch) : null })
    if (!collapsed(n)) {
      (n.children || []).forEach(function (c, i) { build(c, n, depth + 1, depth ? branch : i) })
    }
  }

  function render() {
    if (editing) { editing.node.name = labelText(editing.label); editing = null }
    var map = $('map')
    Array.prototype.slice.call(map.querySelectorAll('.mm-node')).forEach(function (e) { e.remove() })
    boxes = new Map()
    parents = new Map()
    if (!content) return
    map.style.width = '100000px'
    build(content.data, null, 0, 0)
    if (sel && !boxes.has(sel)) sel = null
    if (cutNode && !boxes.has(cutNode)) cutNode = null
    relayout()
    updateBars()
  }

  function relayout() {
    if (!content || !boxes.has(content.data)) return
    var map = $('map')
    map.style.width = '100000px'
    boxes.forEach(function (b) { b.w = b.el.offsetWidth; b.h = b.el.offsetHeight })
    function shown(n) { return collapsed(n) ? [] : (n.children || []) }
    function measure(n) {
      var b = boxes.get(n), kids = shown(n)
      b.kidsH = kids.reduce(function (a, k) { return a + measure(k) }, 0) + VGAP * Math.max(0, kids.length - 1)
      b.sub = Math.max(b.h, b.kidsH)
      return b.sub
    }
    function place(n, x, top) {
      var b = boxes.get(n)
      b.x = x
      b.y = top + (b.sub - b.h) / 2
      var y = top + (b.sub - b.kidsH) / 2
      shown(n).forEach(function (k) {
        place(k, x + b.w + HGAP, y)
        var kb = boxes.get(k)
        lines.push({ x1: x + b.w, y1: b.y + b.h / 2, x2: kb.x, y2: kb.y + kb.h / 2, color: kb.color })
        y += kb.sub + VGAP
      })
    }
    lines = []
    measure(content.data)
    place(content.data, PAD, PAD)
    var W = 0, H = 0
    boxes.forEach(function (b) {
      b.el.style.left = b.x + 'px'
      b.el.style.top = b.y + 'px'
      W = Math.max(W, b.x + b.w)
      H = Math.max(H, b.y + b.h)
    })
    W += PAD
    H += PAD
    map.style.width = W + 'px'
    map.style.height = H + 'px'
    var svg = $('lines')
    svg.setAttribute('width', W)
    svg.setAttribute('height', H)
    svg.innerHTML = lines.map(function (l) {
      var mx = (l.x1 + l.x2) / 2
      return '<path fill="none" stroke-width="2" stroke="' + l.color + '" d="M' + l.x1 + ' ' + l.y1 + 'C' + mx + ' ' +
        l.y1 + ' ' + mx + ' ' + l.y2 + ' ' + l.x2 + ' ' + l.y2 + '"/>'
    }).join('')
  }

  function updateBars() {
    var root = content && sel === content.data
    var set = function (act, on) {
      var b = document.querySelector('[data-act="' + act + '"]')
      if (b) b.disabled = !on
    }
    set('child', sel)
    set('sibling', sel)
    set('edit', sel)
    set('remove', sel && !root)
    set('cut', sel && !root)
    set('paste', sel && cutNode)
    set('image', sel)
    set('link', sel)
    set('unlink', sel && sel.slots && sel.slots.some(function (s) { return s.links && s.links.length }))
    set('saveImage', selImg && selImg.id)
    set('removeImage', selImg)
  }

  // ---- editing ----
  function select(n, img) {
    if (!editable) return
    if (editing && editing.node !== n) finishEdit()
    sel = n
    selImg = img || null
    boxes.forEach(function (b, k) {
      b.el.classList.toggle('selected', k === sel)
      Array.prototype.forEach.call(b.el.querySelectorAll('img'), function (i) { i.classList.toggle('selected', i._image === selImg) })
    })
    updateBars()
  }
  function startEdit(n) {
    n = n || sel
    if (!editable || !n || !boxes.has(n)) return
    finishEdit()
    var label = boxes.get(n).el.querySelector('.label')
    editing = { node: n, label: label }
    label.contentEditable = 'true'
    label.focus()
    var r = document.createRange()
    r.selectNodeContents(label)
    var s = window.getSelection()
    s.removeAllRanges()
    s.addRange(r)
    label.addEventListener('input', relayout)
    label.addEventListener('blur', function () { finishEdit() })
    label.addEventListener('keydown', function (e) {
      e.stopPropagation()
      if (e.key === 'Enter' && !e.shiftKey) { e.preventDefault(); finishEdit() }
      if (e.key === 'Escape') { label.textContent = n.name == null ? '' : n.name; finishEdit() }
    })
  }
  function labelText(label) { return label.innerText.replace(/\n$/, '') }
  function finishEdit() {
    if (!editing) return
    var e = editing
    editing = null
    e.node.name = labelText(e.label)
    e.label.contentEditable = 'false'
    e.label.textContent = e.node.name
    relayout()
  }
  function addChild() {
    if (!sel) return
    expand(sel)
    var c = { name: '', children: [] }
    sel.children.push(c)
    sel = c
    render()
    startEdit(c)
  }
  function addSibling() {
    var p = sel && parents.get(sel)
    if (!p) return addChild()
    var c = { name: '', children: [] }
    p.children.splice(p.children.indexOf(sel) + 1, 0, c)
    sel = c
    render()
    startEdit(c)
  }
  function remove() {
    var p = sel && parents.get(sel)
    if (!p) return
    var i = p.children.indexOf(sel)
    p.children.splice(i, 1)
    sel = p.children[i] || p.children[i - 1] || p
    render()
  }
  function cut() {
    if (sel && parents.get(sel)) { cutNode = sel; render() }
  }
  function paste() {
    if (!sel || !cutNode) return
    for (var t = sel; t; t = parents.get(t)) if (t === cutNode) return
    var p = parents.get(cutNode)
    if (!p) return
    p.children.splice(p.children.indexOf(cutNode), 1)
    expand(sel)
    sel.children.push(cutNode)
    sel = cutNode
    cutNode = null
    render()
  }
  function goPro() { post({ method: 'goPro' }) }
  function insertImage() {
    if (!sel) return
    if (!isPro) return goPro()
    imageTarget = sel
    post({ method: 'uploadImageFromAlbum' })
  }
  function addImage(n, id, url) {
    if (id) { assetUrls[id] = url; assetLoads[id] = Promise.resolve(url) }
    slotOf(n, 'images').images.push({ id: id, src: url })
    render()
  }
  function showLinkForm() {
    if (!sel) return
    if (!isPro) return goPro()
    $('linkTitle').value = ''
    $('linkHref').value = ''
    $('linkForm').classList.add('open')
    $('linkHref').focus()
  }
  function addLink(title, href) {
    if (!sel || !href) return
    slotOf(sel, 'links').links.push({ title: title || href, href: href })
    render()
  }
  function removeLinks() {
    if (!sel || !sel.slots) return
    sel.slots.forEach(function (s) { if (s.links) s.links = [] })
    render()
  }
  function removeImage() {
    if (!selImg) return
    walk(content.data, function (n) {
      (n.slots || []).forEach(function (s) {
        if (s.images && s.images.indexOf(selImg) !== -1) s.images.splice(s.images.indexOf(selImg), 1)
      })
    })
    selImg = null
    render()
  }
  function saveImage() { if (selImg && selImg.id) post({ method: 'downloadImage', id: selImg.id }) }
  function expandAll() { walk(content.data, expand); render() }
  function collapseAll() {
    (content.data.children || []).forEach(function (c) {
      walk(c, function (n) { if (n.children && n.children.length) { n._children = n.children.concat(n._children || []); n.children = [] } })
    })
    render()
  }

  var acts = {
    child: addChild, sibling: addSibling, edit: function () { startEdit() }, remove: remove, cut: cut, paste: paste,
    image: insertImage, link: showLinkForm, unlink: removeLinks, saveImage: saveImage, removeImage: removeImage,
    expandAll: expandAll, collapseAll: collapseAll,
    closeLink: function () { $('linkForm').classList.remove('open') }
  }
  function nodeOf(el) {
    while (el && !el._node) el = el.parentNode
    return el && el._node
  }

  function onClick(e) {
    var t = e.target
    var act = t.closest && t.closest('[data-act]')
    if (act) {
      if (act.parentNode.id === 'more') $('more').classList.remove('open')
      if (content && !act.disabled && acts[act.getAttribute('data-act')]) acts[act.getAttribute('data-act')]()
      return
    }
    if (!t.closest('#more')) $('more').classList.remove('open')
    if (!content || t.closest('#toolbar, #linkForm, #more')) return
    var a = t.closest('a')
    if (a) { e.preventDefault(); post({ method: 'launchURL', url: a.getAttribute('href') }); return }
    if (t.classList.contains('toggle')) { toggle(nodeOf(t)); return }
    var n = nodeOf(t)
    if (t.tagName === 'IMG') select(n, t._image)
    else if (!editing || n !== editing.node) select(n || null)
  }
  document.addEventListener('click', onClick)
  document.addEventListener('dblclick', function (e) {
    var n = nodeOf(e.target)
    if (n && editable && !e.target.closest('.toggle')) { select(n); startEdit(n) }
  })
  document.addEventListener('keydown', function (e) {
    if (!editable || !sel || editing || e.target.tagName === 'INPUT') return
    var k = { Tab: addChild, Enter: addSibling, Delete: remove, Backspace: remove, F2: startEdit }[e.key]
    if (k) { e.preventDefault(); k() }
  })
  document.addEventListener('paste', function (e) {
    if (!editable || !sel || editing || !e.clipboardData) return
    var item = Array.prototype.filter.call(e.clipboardData.items, function (i) { return /^image\//.test(i.type) })[0]
    if (!item) return
    e.preventDefault()
    if (!isPro) return goPro()
    var node = sel
    var reader = new FileReader()
    reader.onload = function () {
      var dataUrl = reader.result
      fileLoader.saveAsset(dataUrl.split(',')[1], 'image.' + item.type.split('/')[1]).then(function (id) {
        addImage(node, id, dataUrl)
      })
    }
    reader.readAsDataURL(item.getAsFile())
  })
  document.addEventListener('submit', function (e) {
    e.preventDefault()
    $('linkForm').classList.remove('open')
    addLink($('linkTitle').value.trim(), $('linkHref').value.trim())
  })
  if (document.fonts) document.fonts.addEventListener('loadingdone', relayout)

  // ---- PNG export: lines, boxes, text and images drawn again on a canvas ----
  function paint(withImages) {
    var map = $('map'), W = map.offsetWidth, H = map.offsetHeight
    var scale = Math.min(2, Math.sqrt(16e6 / (W * H)))
    var canvas = document.createElement('canvas')
    canvas.width = Math.ceil(W * scale)
    canvas.height = Math.ceil(H * scale)
    var ctx = canvas.getContext('2d')
    ctx.scale(scale, scale)
    ctx.fillStyle = getComputedStyle(document.body).backgroundColor
    ctx.fillRect(0, 0, W, H)
    ctx.lineWidth = 2
    lines.forEach(function (l) {
      var mx = (l.x1 + l.x2) / 2
      ctx.strokeStyle = l.color
      ctx.beginPath()
      ctx.moveTo(l.x1, l.y1)
      ctx.bezierCurveTo(mx, l.y1, mx, l.y2, l.x2, l.y2)
      ctx.stroke()
    })
    var origin = map.getBoundingClientRect()
    var range = document.createRange()
    boxes.forEach(function (b) {
      var s = getComputedStyle(b.el), r = parseFloat(s.borderTopLeftRadius) || 0
      var bw = parseFloat(s.borderTopWidth) || 0
      ctx.beginPath()
      ctx.moveTo(b.x + r, b.y)
      ctx.arcTo(b.x + b.w, b.y, b.x + b.w, b.y + b.h, r)
      ctx.arcTo(b.x + b.w, b.y + b.h, b.x, b.y + b.h, r)
      ctx.arcTo(b.x, b.y + b.h, b.x, b.y, r)
      ctx.arcTo(b.x, b.y, b.x + b.w, b.y, r)
      ctx.closePath()
      ctx.fillStyle = s.backgroundColor
      ctx.fill()
      if (bw) { ctx.lineWidth = bw; ctx.strokeStyle = s.borderTopColor; ctx.stroke() }
      var tw = document.createTreeWalker(b.el, NodeFilter.SHOW_TEXT)
      for (var t = tw.nextNode(); t; t = tw.nextNode()) {
        if (t.parentNode.classList.contains('toggle')) continue
        var ps = getComputedStyle(t.parentNode)
        ctx.font = ps.fontStyle + ' ' + ps.fontWeight + ' ' + ps.fontSize + ' ' + ps.fontFamily
        ctx.fillStyle = ps.color
        ctx.textBaseline = 'middle'
        var text = '', at = null
        var flush = function () {
          if (text.trim()) ctx.fillText(text, at.left - origin.left, at.top + at.height / 2 - origin.top)
          text = ''
        }
        for (var i = 0; i < t.data.length; i++) {
          range.setStart(t, i)
          range.setEnd(t, i + 1)
          var cr = range.getBoundingClientRect()
          if (!cr.width && !cr.height) continue
          if (!at || Math.abs(cr.top - at.top) > cr.height / 2) { if (at) flush(); at = cr }
          text += t.data[i]
        }
        if (at) flush()
      }
      if (withImages) {
        Array.prototype.forEach.call(b.el.querySelectorAll('img'), function (img) {
          if (!img.complete || !img.naturalWidth) return
          var ir = img.getBoundingClientRect()
          ctx.drawImage(img, ir.left - origin.left, ir.top - origin.top, ir.width, ir.height)
        })
      }
    })
    return canvas.toDataURL('image/png')
  }
  function exportPng() {
    finishEdit()
    var data = ''
    try { data = paint(true) } catch (e) { try { data = paint(false) } catch (e2) { data = '' } }
    post({ method: 'exportPngCallback', data: data })
  }

  function setThemeName(name) {
    document.body.className = document.body.className.replace(/\s*theme-\S+/g, '') + ' theme-' + name
    if (content) content.theme.themeName = name
    relayout()
  }
  function setFontName(name) {
    document.body.style.fontFamily = name ? '"' + name + '", sans-serif' : ''
    if (content) content.theme.fontName = name
    relayout()
  }

  window.fnmm = {
    init: function (obj, opts) {
      if (typeof obj === 'string') { try { obj = JSON.parse(obj) } catch (e) { obj = {} } }
      obj = obj && typeof obj === 'object' ? obj : {}
      if (!obj.data || typeof obj.data !== 'object') obj.data = { name: '', children: [] }
      obj.layout = obj.layout || 'leftToRight'
      obj.theme = obj.theme || {}
      if (!obj.theme.lineColors) obj.theme.lineColors = U.LINE_COLORS.slice()
      opts = opts || {}
      content = obj
      editable = opts.enable !== false && !opts.preview
      isPro = !!opts.isPro
      sel = selImg = cutNode = editing = null
      document.body.classList.toggle('editable', editable)
      if (obj.theme.themeName) setThemeName(obj.theme.themeName)
      if (obj.theme.fontName) setFontName(obj.theme.fontName)
      render()
      var app = $('app'), rb = boxes.get(content.data)
      app.scrollLeft = 0
      app.scrollTop = Math.max(0, rb.y + rb.h / 2 - app.clientHeight / 2)
    },
    getContents: function () {
      if (!content) return null
      if (editing) editing.node.name = labelText(editing.label)
      return JSON.parse(JSON.stringify(content))
    },
    setThemeName: setThemeName,
    setPro: function (b) { isPro = !!b },
    setFontName: setFontName,
    exportPng: exportPng,
    toOPML: U.toOPML,
    toMarkdown: U.toMarkdown,
    toFreeMind: U.toFreeMind,
    fileLoader: fileLoader,
    uploadImageFromAlbumCallback: function (assetId, url) {
      var n = imageTarget || sel
      imageTarget = null
      if (n && content) addImage(n, assetId, url)
    },
    select: function (n) { select(n) },
    addChild: addChild,
    addSibling: addSibling,
    edit: startEdit,
    remove: remove,
    cut: cut,
    paste: paste,
    addLink: addLink
  }
  window.showMore = function () { $('more').classList.toggle('open') }

  function loaded() { if (window.androidNative && window.androidNative.load) window.androidNative.load() }
  if (document.readyState === 'complete') loaded()
  else window.addEventListener('load', loaded)
})()
