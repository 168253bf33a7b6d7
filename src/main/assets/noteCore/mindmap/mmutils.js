// Mind-map format conversions. Loaded by the mind-map page and usable by the note page
// (noteCore/index.html), where the catalog's import runs window.MindMapUtils.getDataFrom*.
// Imports take the file text URI-encoded and return a MindMapContent object
// ({layout, theme, data}); getDataFromXMind returns one per sheet. Exports take content.data.
(function () {
  var LINE_COLORS = ['#a6cee3', '#1f78b4', '#b2df8a', '#33a02c', '#fb9a99', '#e31a1c',
    '#fdbf6f', '#ff7f00', '#cab2d6', '#6a3d9a', '#ffff99', '#b15928']

  function content(data) {
    return { layout: 'leftToRight', theme: { lineColors: LINE_COLORS.slice() }, data: data }
  }
  function decode(text) {
    try { return decodeURIComponent(text) } catch (e) { return text }
  }
  function node(name, links) {
    var n = { name: name, children: [] }
    if (links && links.length) n.slots = [{ type: 'links', links: links }]
    return n
  }
  function kids(n) { return (n.children || []).concat(n._children || []) }
  function links(n) {
    var out = []
    ;(n.slots || []).forEach(function (s) { (s.links || []).forEach(function (l) { out.push(l) }) })
    return out
  }
  function xml(s) {
    return String(s == null ? '' : s).replace(/&/g, '&amp;').replace(/</g, '&lt;')
      .replace(/>/g, '&gt;').replace(/"/g, '&quot;').replace(/\n/g, '&#10;')
  }
  function parseXml(text) {
    var doc = new DOMParser().parseFromString(decode(text), 'text/xml')
    if (doc.getElementsByTagName('parsererror').length) throw new Error('invalid xml')
    return doc
  }
  function childElements(el, tag) {
    return Array.prototype.filter.call(el.children, function (c) { return c.tagName === tag })
  }

  function getDataFromOpml(text) {
    var doc = parseXml(text)
    function conv(el) {
      var href = el.getAttribute('url') || el.getAttribute('htmlUrl')
      var n = node(el.getAttribute('text') || el.getAttribute('title') || '',
        href ? [{ title: href, href: href }] : null)
      n.children = childElements(el, 'outline').map(conv)
      return n
    }
    var body = doc.getElementsByTagName('body')[0]
    var tops = body ? childElements(body, 'outline') : []
    if (tops.length === 1) return content(conv(tops[0]))
    var title = doc.getElementsByTagName('title')[0]
    var root = node(title ? title.textContent : '')
    root.children = tops.map(conv)
    return content(root)
  }

  function getDataFromFreeMind(text) {
    var doc = parseXml(text)
    function conv(el) {
      var name = el.getAttribute('TEXT')
      if (name == null) {
        var rich = childElements(el, 'richcontent')[0]
        name = rich ? rich.textContent.trim() : ''
      }
      var href = el.getAttribute('LINK')
      var n = node(name, href ? [{ title: href, href: href }] : null)
      n.children = childElements(el, 'node').map(conv)
      return n
    }
    var map = doc.documentElement
    var first = childElements(map, 'node')[0]
    return content(first ? conv(first) : node(''))
  }

  function getDataFromMarkdown(name, text) {
    var lines = decode(text).replace(/\r/g, '').split('\n')
    var items = []
    var heading = 0
    var inCode = false
    lines.forEach(function (line) {
      if (/^\s*```/.test(line)) { inCode = !inCode; return }
      if (inCode || !line.trim()) return
      var m = /^(#{1,6})\s+(.*)$/.exec(line)
      if (m) { heading = m[1].length; items.push({ level: heading, text: m[2] }); return }
      m = /^([ \t]*)(?:[-*+]|\d+[.)])\s+(.*)$/.exec(line)
      var indent = m ? m[1].replace(/\t/g, '    ').length : 0
      items.push({ level: heading + 1 + Math.floor(indent / 2), text: m ? m[2] : line.trim() })
    })
    var ones = items.filter(function (i) { return i.level === 1 })
    var root
    if (ones.length === 1 && items[0].level === 1) {
      root = mdNode(items.shift().text)
    } else {
      root = node(name)
      items.forEach(function (i) { i.level += 1 })
    }
    var stack = [{ level: 1, n: root }]
    items.forEach(function (i) {
      while (stack.length > 1 && stack[stack.length - 1].level >= i.level) stack.pop()
      var n = mdNode(i.text)
      stack[stack.length - 1].n.children.push(n)
      stack.push({ level: i.level, n: n })
    })
    return content(root)
  }
  function mdNode(text) {
    var found = []
    var name = text.replace(/!?\[([^\]]*)\]\(([^)\s]+)[^)]*\)/g, function (all, t, href) {
      if (all[0] === '!') return t
      found.push({ title: t || href, href: href })
      return t
    }).replace(/(\*\*|\*|`)(.+?)\1/g, '$2').trim()
    return node(name, found)
  }

  function getDataFromXMind(text) {
    var sheets = JSON.parse(decode(text))
    if (!Array.isArray(sheets)) sheets = [sheets]
    function conv(t) {
      var n = node(t.title || '', t.href ? [{ title: t.href, href: t.href }] : null)
      if (t.image && t.image.src) {
        n.slots = (n.slots || []).concat([{ type: 'images', images: [{ id: '', src: t.image.src }] }])
      }
      n.children = ((t.children && t.children.attached) || []).map(conv)
      return n
    }
    return sheets.filter(function (s) { return s && s.rootTopic }).map(function (s) {
      return content(conv(s.rootTopic))
    })
  }

  function toOPML(data) {
    function out(n, pad) {
      var l = links(n)[0]
      var attrs = ' text="' + xml(n.name) + '"' + (l ? ' url="' + xml(l.href) + '"' : '')
      var c = kids(n)
      if (!c.length) return pad + '<outline' + attrs + '/>\n'
      return pad + '<outline' + attrs + '>\n' + c.map(function (k) { return out(k, pad + '  ') }).join('') +
        pad + '</outline>\n'
    }
    return '<?xml version="1.0" encoding="UTF-8"?>\n<opml version="2.0">\n<head><title>' +
      xml(data.name) + '</title></head>\n<body>\n' + out(data, '  ') + '</body>\n</opml>\n'
  }

  function toMarkdown(data) {
    var lines = []
    function out(n, depth) {
      var text = String(n.name == null ? '' : n.name).replace(/\n/g, ' ')
      links(n).forEach(function (l) { text += ' [' + l.title + '](' + l.href + ')' })
      lines.push(depth < 6 ? '#'.repeat(depth + 1) + ' ' + text
        : '  '.repeat(depth - 6) + '- ' + text)
      kids(n).forEach(function (k) { out(k, depth + 1) })
    }
    out(data, 0)
    return lines.join('\n') + '\n'
  }

  function toFreeMind(data) {
    function out(n, pad) {
      var l = links(n)[0]
      var attrs = ' TEXT="' + xml(n.name) + '"' + (l ? ' LINK="' + xml(l.href) + '"' : '')
      var c = kids(n)
      if (!c.length) return pad + '<node' + attrs + '/>\n'
      return pad + '<node' + attrs + '>\n' + c.map(function (k) { return out(k, pad + '  ') }).join('') +
        pad + '</node>\n'
    }
    return '<map version="1.0.1">\n' + out(data, '') + '</map>\n'
  }

  window.MindMapUtils = {
    LINE_COLORS: LINE_COLORS,
    getDataFromOpml: getDataFromOpml,
    getDataFromMarkdown: getDataFromMarkdown,
    getDataFromFreeMind: getDataFromFreeMind,
    getDataFromXMind: getDataFromXMind,
    toOPML: toOPML,
    toMarkdown: toMarkdown,
    toFreeMind: toFreeMind
  }
})()
