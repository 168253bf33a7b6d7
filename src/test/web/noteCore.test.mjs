// Note editor page (src/main/assets/noteCore) in headless Chromium, driven through the same globals
// the app calls. Run: node --test src/test/web/
import { test, before, after } from 'node:test'
import assert from 'node:assert/strict'
import { execFileSync } from 'node:child_process'
import { mkdtempSync, rmSync } from 'node:fs'
import { tmpdir } from 'node:os'
import { join } from 'node:path'
import { chromium } from 'playwright-core'

const base = new URL('../../..', import.meta.url).pathname
let dir, browser

before(async () => {
  dir = mkdtempSync(join(tmpdir(), 'noteCore-'))
  execFileSync(join(base, 'build-support/assemble-assets.sh'), [base, dir])
  browser = await chromium.launch({ executablePath: '/usr/bin/chromium', args: ['--no-sandbox'] })
})
after(async () => {
  await browser?.close()
  rmSync(dir, { recursive: true, force: true })
})

// Opens the page with a fake bridge that records calls and answers the asset requests.
async function open (content = { title: 'T', contents: { ops: [{ insert: 'Hello world\n' }] } }, opts = {}) {
  const page = await browser.newPage()
  page.on('pageerror', (e) => { throw e })
  await page.addInitScript(() => {
    window.calls = []
    const answers = {
      getAssetUrlById: (id, sid) => window.getAssetUrlByIdCB(id, 'https://appassets.androidplatform.net/files/' + id + '.png', sid),
      saveAsset: (b64, ext, sid) => window.saveAssetCB('asset1', sid)
    }
    window.androidNative = new Proxy({}, {
      get: (t, name) => (...args) => {
        window.calls.push([name, ...args])
        if (answers[name]) setTimeout(() => answers[name](...args))
      }
    })
  })
  await page.goto('file://' + join(dir, 'noteCore/index.html'))
  assert.equal(await page.evaluate(([c, o]) => window.init('p1', c, o, ['tag']), [content, opts]), true)
  return page
}
const ops = (page) => page.evaluate(() => JSON.parse(window.getContents()).contents.ops)
const calls = (page, name) => page.evaluate((n) => window.calls.filter((c) => c[0] === n).map((c) => c.slice(1)), name)
const lastFormat = async (page) => { await page.waitForTimeout(20); return JSON.parse((await calls(page, 'updateFormat')).pop()[0]) }

test('J1 rich text: toolbar commands, float-bar formats, getContents round-trip', async () => {
  const page = await open()
  await page.evaluate(() => { window.quill.setSelection(0, 5); window.execCommand('bold'); window.execCommand('highlight', 'yellow') })
  assert.deepEqual((await ops(page))[0], { insert: 'Hello', attributes: { bold: true, highlight: 'yellow' } })
  assert.equal((await lastFormat(page)).bold, true)
  await page.evaluate(() => { window.quill.setSelection(6, 5); window.execCommand('ruby', 'world', 'w') })
  await page.click('ne-ruby')
  const f = await lastFormat(page)
  assert.ok(f.id.startsWith('ruby-em') && f.notation === 'w')
  const saved = await page.evaluate(() => window.getContents())
  await page.evaluate((c) => window.init('p1', JSON.parse(c), {}), saved)
  assert.equal(await page.evaluate(() => window.getContents()), saved)
  // Aligning a line is not a code block; the code command makes one.
  await page.evaluate(() => { window.quill.setSelection(0, 0); window.execCommand('align', 'center') })
  assert.equal((await lastFormat(page)).codeBlock, false)
  await page.evaluate(() => window.execCommand('code'))
  assert.equal((await lastFormat(page)).codeBlock, true)
  await page.close()
})

test('J2 load, modified flag, lock, theme', async () => {
  const page = await open(undefined, { locked: true, theme: 'darkTheme' })
  await page.waitForTimeout(50)
  const messages = (await calls(page, 'postMessage')).map((m) => JSON.parse(m[0]).method)
  assert.deepEqual(messages, ['initDone', 'showBanner', 'initDone'])
  assert.deepEqual(await page.evaluate(() => [window.getTitle(), window.getReadOnly(), window.exportApi.getModified(), document.documentElement.dataset.theme]), ['T', true, false, 'darkTheme'])
  await page.evaluate(() => { window.exportApi.setEnable(true); window.quill.insertText(0, 'x', 'user') })
  assert.equal(await page.evaluate(() => window.exportApi.getModified()), true)
  assert.equal(await page.evaluate(() => { window.setModified(); return window.exportApi.getModified() }), false)
  await page.close()
})

test('J3 find and replace', async () => {
  const page = await open({ contents: { ops: [{ insert: 'one two one three one\n' }] } })
  assert.deepEqual(await page.evaluate(() => [window.exportApi.findNext('one'), window.quill.getSelection().index, window.exportApi.findNext('one'), window.quill.getSelection().index,
    window.exportApi.findPrevious('one'), window.quill.getSelection().index, window.exportApi.findNext('none')]), [true, 0, true, 8, true, 0, false])
  await page.evaluate(() => window.exportApi.replace('one', '1', false))
  assert.equal(await page.evaluate(() => window.getText(JSON.parse(window.getContents()))), '1 two one three one\n')
  await page.evaluate(() => window.exportApi.replace('one', '1', true))
  assert.equal(await page.evaluate(() => window.getText()), '1 two 1 three 1\n')
  await page.close()
})

test('J4 outline and remarks', async () => {
  const page = await open({ contents: { ops: [{ insert: 'A' }, { insert: '\n', attributes: { header: 1 } }, { insert: 'B' }, { insert: '\n', attributes: { header: 2 } }, { insert: 'text\n' }] } })
  const outline = await page.evaluate(() => window.getOutlineJson(JSON.parse(window.getContents())))
  assert.deepEqual(outline, [{ id: 'h-0', label: 'H1', value: 'A', children: [{ id: 'h-1', label: 'H2', value: 'B', children: [] }] }])
  await page.evaluate(() => { window.quill.setSelection(4, 4); window.exportApi.createRemark('why') })
  const [remark] = await page.evaluate(() => window.getRemarks())
  assert.deepEqual([remark.text, remark.remark], ['text', 'why'])
  assert.equal((await lastFormat(page)).remark, 'why')
  await page.close()
})

test('J5 undo/redo, title, word count, markdown export and import', async () => {
  const page = await open()
  await page.evaluate(() => { window.quill.setSelection(0, 5); window.execCommand('italic'); window.changeTitle('New') })
  assert.equal(await page.evaluate(() => { window.undo(); return JSON.stringify(window.quill.getContents().ops) }), '[{"insert":"Hello world\\n"}]')
  await page.evaluate(() => window.redo())
  assert.deepEqual(await page.evaluate(() => [window.getTitle(), window.wordsCounter(), window.getMarkdown(JSON.parse(window.getContents()))]),
    ['New', { currentPageWLen: 2, currentPageCLen: 10 }, '*Hello* world'])
  assert.deepEqual(await page.evaluate(() => window.markdownToDelta('# H\n- **a**')),
    [{ insert: 'H' }, { insert: '\n', attributes: { header: 1 } }, { insert: 'a', attributes: { bold: true } }, { insert: '\n', attributes: { list: 'bullet' } }])
  await page.close()
})

test('J6 picture group, audio and pasted images', async () => {
  const page = await open()
  await page.evaluate(() => { window.quill.setSelection(11, 0); window.execCommand('images', ['u1', 'u2'], ['i1', 'i2'], [1, 2]); window.execCommand('audio', 'a1', 'song.mp3', 'u') })
  await page.click('ne-picturegroup img[data-id=i2]')
  assert.equal((await lastFormat(page)).pictureGroupImgId, 'i2')
  assert.deepEqual(await page.evaluate(() => [window.sortImages(), window.sortImagesFinished(['i2', 'i1']), window.sortImages()]), [['i1', 'i2'], true, ['i2', 'i1']])
  await page.click('ne-audio .play')
  assert.deepEqual((await calls(page, 'postMessage')).pop(), ['{"method":"play","id":"a1"}'])
  await page.evaluate(() => window.quill.clipboard.dangerouslyPasteHTML(0, '<img src="data:image/png;base64,AAAA">', 'user'))
  await page.waitForTimeout(50)
  assert.deepEqual((await calls(page, 'saveAsset'))[0].slice(0, 2), ['AAAA', '.png'])
  assert.deepEqual((await ops(page))[0], { insert: { image: 'asset1' }, attributes: { 'data-id': 'asset1', scale: true } })
  await page.close()
})

test('saved content keeps the shapes the app reads (export, copy, legend) and loads back', async () => {
  const stored = [{ insert: 'A' }, { insert: '\n', attributes: { header: { value: 1, id: 'h-0', text: 'A', fold: '' } } },
    { insert: { image: 'i1' }, attributes: { 'data-id': 'i1', scale: true } }, { insert: { file: 'f.pdf' }, attributes: { 'data-id': 'f1' } },
    { insert: { audio: { audioId: 'a1', name: 's.mp3' } } }, { insert: { 'mind-map': 'm1' }, attributes: { id: 'k1', 'data-id': 'm1' } },
    { insert: { 'bookmark-embed': { id: 'b1', title: 'B' } } }, { insert: '\n' }]
  const page = await open({ title: 'T', contents: { ops: stored } })
  assert.deepEqual(await ops(page), stored)
  assert.equal(await page.locator('iframe[data-id=m1]').count(), 1)
  assert.equal((await page.evaluate(() => window.getOutlineJson(JSON.parse(window.getContents()))))[0].value, 'A')
  await page.close()
})

test('app options lock the editor; a mind map made from the toolbar is saved in the app shape and loads its content', async () => {
  const page = await open(undefined, { type: 'note', readOnly: true, themeName: 'darkTheme', fontSize: 'm' })
  assert.deepEqual(await page.evaluate(() => [window.getReadOnly(), document.documentElement.dataset.theme]), [true, 'darkTheme'])
  await page.evaluate(() => { window.exportApi.setEnable(true); window.quill.setSelection(11, 0); window.execCommand('mindMap') })
  const [[kernelId]] = await calls(page, 'saveMindMap')
  await page.evaluate((k) => window.saveMindMapCB(k, { id: 'm1', kernelId: k }), kernelId)
  assert.deepEqual((await ops(page)).find((op) => op.insert['mind-map']), { insert: { 'mind-map': 'm1' }, attributes: { id: kernelId, 'data-id': 'm1' } })
  await page.waitForFunction(() => window.calls.some((c) => c[0] === 'getMindMapContentById'))
  assert.deepEqual(await calls(page, 'getMindMapContentById'), [['m1']])
  const size = await page.evaluate(() => window.exportApi.prepareForPrint())
  assert.ok(size.width > 0 && size.height > 0)
  await page.close()
})
