// Mind-map page (src/main/assets/noteCore/mindmap) in headless Chromium, driven through its
// contract with the app: window.fnmm, window.MindMapUtils and a fake window.androidNative.
import { test, before, after } from 'node:test'
import assert from 'node:assert/strict'
import { chromium } from 'playwright-core'

const url = new URL('../../main/assets/noteCore/mindmap/index.html', import.meta.url).href
const sample = {
  layout: 'leftToRight',
  theme: { themeName: 'defaultTheme' },
  data: { name: 'Root', theme: { fontWeight: 'bold' }, children: [{ name: 'A', children: [] }, { name: 'B', children: [] }] }
}
let browser

before(async () => {
  browser = await chromium.launch({ executablePath: process.env.CHROMIUM || '/usr/bin/chromium', args: ['--no-sandbox'] })
})
after(() => browser?.close())

async function open(content = sample, opts = { enable: true, isPro: true }) {
  const page = await browser.newPage()
  await page.addInitScript(() => {
    window.calls = []
    window.androidNative = {
      load: () => window.calls.push({ method: 'load' }),
      print: () => {},
      postMessage: (m) => window.calls.push(JSON.parse(m))
    }
  })
  await page.goto(url)
  await page.evaluate(([c, o]) => window.fnmm.init(c, o), [content, opts])
  return page
}
const contents = (page) => page.evaluate(() => window.fnmm.getContents())
const calls = (page) => page.evaluate(() => window.calls)
const node = (page, name) => page.locator('.mm-node', { has: page.locator(`.label:text-is("${name}")`) })

test('page calls androidNative.load and renders the content', async () => {
  const page = await open()
  assert.equal((await calls(page))[0].method, 'load')
  assert.equal(await page.locator('.mm-node').count(), 3)
  const c = await contents(page)
  assert.deepEqual(c.data, sample.data)
  assert.equal(c.theme.lineColors.length, 12)
  await page.close()
})

test('add, rename, move and delete nodes round-trip through getContents', async () => {
  const page = await open()
  await node(page, 'A').click()
  await page.click('[data-act=child]')
  await page.keyboard.type('A1')
  await page.keyboard.press('Enter')
  await node(page, 'B').dblclick()
  await page.keyboard.type('Beta')
  await page.keyboard.press('Enter')
  await page.click('[data-act=sibling]')
  await page.keyboard.type('C')
  await page.keyboard.press('Enter')
  await node(page, 'A1').click()
  await page.click('[data-act=cut]')
  await node(page, 'C').click()
  await page.click('[data-act=paste]')
  await node(page, 'A').click()
  await page.click('[data-act=remove]')
  const d = (await contents(page)).data
  assert.deepEqual(d.children.map((c) => c.name), ['Beta', 'C'])
  assert.deepEqual(d.children[1].children.map((c) => c.name), ['A1'])
  await page.close()
})

test('read-only preview expands collapsed legend nodes but does not edit', async () => {
  const legend = { data: { name: 'Folder', children: [{ type: 'page', name: 'P', leftIcons: ['file-alt'], children: [], _children: [{ name: 'H' }] }] }, _children: [] }
  const page = await open(legend, { enable: true, preview: true })
  assert.equal(await page.locator('#toolbar').isVisible(), false)
  await node(page, 'Folder').dblclick()
  assert.equal(await page.locator('[contenteditable=true]').count(), 0)
  await page.click('.toggle')
  assert.equal(await page.locator('.mm-node').count(), 3)
  await page.close()
})

test('imports OPML and Markdown via MindMapUtils; exports OPML, Markdown and FreeMind', async () => {
  const page = await open()
  const r = await page.evaluate(() => {
    const opml = '<?xml version="1.0"?><opml version="2.0"><body><outline text="R &amp; D"><outline text="x"/><outline text="y"/></outline></body></opml>'
    const fromOpml = window.MindMapUtils.getDataFromOpml(encodeURIComponent(opml))
    const fromMd = window.MindMapUtils.getDataFromMarkdown('file', encodeURIComponent('## One\n- a\n  - b\n## [Two](https://t.example)'))
    return {
      fromOpml,
      fromMd,
      opml: window.fnmm.toOPML(fromOpml.data),
      md: window.fnmm.toMarkdown(fromMd.data),
      mm: window.fnmm.toFreeMind(fromOpml.data)
    }
  })
  assert.equal(r.fromOpml.layout, 'leftToRight')
  assert.equal(r.fromOpml.data.name, 'R & D')
  assert.deepEqual(r.fromOpml.data.children.map((c) => c.name), ['x', 'y'])
  assert.equal(r.fromMd.data.name, 'file')
  assert.equal(r.fromMd.data.children[0].children[0].children[0].name, 'b')
  assert.deepEqual(r.fromMd.data.children[1].slots[0].links, [{ title: 'Two', href: 'https://t.example' }])
  assert.match(r.opml, /<outline text="R &amp; D">\s*<outline text="x"\/>/)
  assert.equal(r.md, '# file\n## One\n### a\n#### b\n## Two [Two](https://t.example)\n')
  assert.match(r.mm, /^<map version="1.0.1">\n<node TEXT="R &amp; D">/)
  await page.close()
})

test('exportPng posts exportPngCallback with a PNG data URL', async () => {
  const page = await open()
  await page.evaluate(() => window.fnmm.exportPng())
  const cb = (await calls(page)).find((c) => c.method === 'exportPngCallback')
  assert.match(cb.data, /^data:image\/png;base64,.{200}/)
  await page.close()
})

test('images load through loadAsset, album upload and goPro for free users', async () => {
  const withImage = { data: { name: 'R', slots: [{ type: 'images', images: [{ id: 'img1', src: '' }] }] } }
  const page = await open(withImage, { enable: true, isPro: false })
  const load = (await calls(page)).find((c) => c.method === 'loadAsset')
  assert.equal(load.assetId, 'img1')
  const png = 'data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=='
  await page.evaluate(([id, u]) => window.fnmm.fileLoader.loadAssetCallback(id, u, 'img1'), [load.successedId, png])
  assert.equal(await page.locator('img').getAttribute('src'), png)
  await node(page, 'R').click()
  await page.evaluate(() => window.showMore())
  await page.click('[data-act=image]')
  assert.ok((await calls(page)).some((c) => c.method === 'goPro'))
  await page.evaluate(() => window.fnmm.setPro(true))
  await page.evaluate(() => window.showMore())
  await page.click('[data-act=image]')
  assert.ok((await calls(page)).some((c) => c.method === 'uploadImageFromAlbum'))
  await page.evaluate(() => window.fnmm.uploadImageFromAlbumCallback('img2', 'https://appassets.androidplatform.net/files/x.png'))
  assert.deepEqual((await contents(page)).data.slots[0].images.map((i) => i.id), ['img1', 'img2'])
  await page.close()
})

test('imports FreeMind, and XMind sheets as an array of contents', async () => {
  const page = await open()
  const r = await page.evaluate(() => {
    const mm = '<map version="1.0.1"><node TEXT="Root" LINK="https://r.example"><node TEXT="a"/></node></map>'
    const sheets = [{ rootTopic: { title: 'S1', image: { src: 'xap:resources/p.png' }, children: { attached: [{ title: 'x' }] } } }, { rootTopic: { title: 'S2' } }]
    return [window.MindMapUtils.getDataFromFreeMind(encodeURIComponent(mm)), window.MindMapUtils.getDataFromXMind(encodeURIComponent(JSON.stringify(sheets)))]
  })
  assert.deepEqual(r[0].data, { name: 'Root', slots: [{ type: 'links', links: [{ title: 'https://r.example', href: 'https://r.example' }] }], children: [{ name: 'a', children: [] }] })
  assert.deepEqual(r[1].map((c) => c.data.name), ['S1', 'S2'])
  assert.deepEqual(r[1][0].data.slots, [{ type: 'images', images: [{ id: '', src: 'xap:resources/p.png' }] }])
  await page.close()
})

test('a link in a node opens through launchURL', async () => {
  const page = await open({ data: { name: 'R', slots: [{ type: 'links', links: [{ title: 'Docs', href: 'https://docs.example' }] }] } })
  await page.click('.slot a')
  assert.ok((await calls(page)).some((c) => c.method === 'launchURL' && c.url === 'https://docs.example'))
  await page.close()
})
