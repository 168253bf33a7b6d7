// Crop-and-rotate editor of assets/doka/index.html (see the comment there): the image is drawn
// turned by `turns` quarter turns; the crop rectangle is kept in pixels of that turned image.
(function () {
  const $ = (id) => document.getElementById(id)
  const view = $('view'), box = $('box'), wrap = $('wrap')
  const post = (m) => window.androidNative && window.androidNative.postMessage(JSON.stringify(m))
  let img = null, turned = null, turns = 0, crop = null, scale = 1

  // The image turned by `turns` quarter turns clockwise, on a canvas of its own.
  function turn() {
    const c = document.createElement('canvas'), odd = turns % 2 === 1
    c.width = odd ? img.naturalHeight : img.naturalWidth
    c.height = odd ? img.naturalWidth : img.naturalHeight
    const g = c.getContext('2d')
    g.translate(c.width / 2, c.height / 2)
    g.rotate(turns * Math.PI / 2)
    g.drawImage(img, -img.naturalWidth / 2, -img.naturalHeight / 2)
    return c
  }

  function draw() {
    const stage = $('stage')
    scale = Math.min(stage.clientWidth / turned.width, stage.clientHeight / turned.height, 1) || 1
    view.width = Math.round(turned.width * scale)
    view.height = Math.round(turned.height * scale)
    view.getContext('2d').drawImage(turned, 0, 0, view.width, view.height)
    Object.assign(box.style, { left: crop.x * scale + 'px', top: crop.y * scale + 'px', width: crop.w * scale + 'px', height: crop.h * scale + 'px' })
    wrap.hidden = false
  }

  function reset() {
    turns = 0
    turned = turn()
    crop = { x: 0, y: 0, w: turned.width, h: turned.height }
    draw()
  }

  // Dragging a corner moves that corner, dragging inside moves the rectangle; it stays inside the
  // image and at least 10 pixels wide and high.
  box.addEventListener('pointerdown', (e) => {
    e.preventDefault()
    const h = e.target.dataset.h, start = { ...crop }, x0 = e.clientX, y0 = e.clientY
    const W = turned.width, H = turned.height, min = 10
    box.setPointerCapture(e.pointerId)
    const move = (ev) => {
      const dx = (ev.clientX - x0) / scale, dy = (ev.clientY - y0) / scale
      let { x, y, w, h: ht } = start
      if (!h) {
        x = Math.min(Math.max(0, x + dx), W - w)
        y = Math.min(Math.max(0, y + dy), H - ht)
      } else {
        if (h.includes('w')) { const nx = Math.min(Math.max(0, x + dx), x + w - min); w += x - nx; x = nx }
        if (h.includes('e')) w = Math.min(Math.max(min, w + dx), W - x)
        if (h.includes('n')) { const ny = Math.min(Math.max(0, y + dy), y + ht - min); ht += y - ny; y = ny }
        if (h.includes('s')) ht = Math.min(Math.max(min, ht + dy), H - y)
      }
      crop = { x, y, w, h: ht }
      draw()
    }
    const up = () => { box.removeEventListener('pointermove', move); box.removeEventListener('pointerup', up) }
    box.addEventListener('pointermove', move)
    box.addEventListener('pointerup', up)
  })

  $('rotate').onclick = () => {
    if (!img) return
    // A quarter turn clockwise takes the point (x, y) of a turned image h high to (h - y, x).
    const h = turned.height
    crop = { x: h - crop.y - crop.h, y: crop.x, w: crop.h, h: crop.w }
    turns = (turns + 1) % 4
    turned = turn()
    draw()
  }
  $('reset').onclick = () => img && reset()
  $('cancel').onclick = () => post({ method: 'cropCancel' })
  $('done').onclick = () => {
    if (!img) return
    const c = document.createElement('canvas')
    c.width = Math.round(crop.w)
    c.height = Math.round(crop.h)
    c.getContext('2d').drawImage(turned, Math.round(crop.x), Math.round(crop.y), c.width, c.height, 0, 0, c.width, c.height)
    post({ method: 'cropDone', type: 0, src: c.toDataURL('image/png').replace(/^data:[^,]*,/, '') })
  }
  window.addEventListener('resize', () => img && draw())

  window.doka = {
    // isCover is taken for the contract's sake; the stand-in always shows the whole image.
    init(src, isCover, darkMode) {
      document.body.classList.toggle('dark', !!darkMode)
      const i = new Image()
      i.onload = () => { img = i; reset() }
      i.onerror = () => window.androidNative && window.androidNative.print('doka: image not loaded')
      i.src = src
    }
  }
  window.addEventListener('load', () => post({ method: 'initDone', type: 0 }))
})()
