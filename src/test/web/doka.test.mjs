// Image editor page (assets/doka, the stand-in from stubs/web/doka) in headless Chromium, driven
// through its contract: initDone, doka.init(dataURL, isCover, dark), cropDone/cropCancel.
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
  dir = mkdtempSync(join(tmpdir(), 'doka-'))
  execFileSync(join(base, 'build-support/assemble-assets.sh'), [base, dir])
  browser = await chromium.launch({ executablePath: '/usr/bin/chromium', args: ['--no-sandbox'] })
})
after(async () => {
  await browser?.close()
  rmSync(dir, { recursive: true, force: true })
})

// Opens the editor with a recording bridge and gives it a 200x100 image: left half red, right blue.
async function open () {
  const page = await browser.newPage({ viewport: { width: 600, height: 500 } })
  page.on('pageerror', (e) => { throw e })
  await page.addInitScript(() => {
    window.calls = []
    window.androidNative = { postMessage: (m) => window.calls.push(JSON.parse(m)), print: () => {} }
  })
  await page.goto('file://' + join(dir, 'doka/index.html'))
  await page.evaluate(() => {
    const c = document.createElement('canvas')
    c.width = 200; c.height = 100
    const g = c.getContext('2d')
    g.fillStyle = '#f00'; g.fillRect(0, 0, 100, 100)
    g.fillStyle = '#00f'; g.fillRect(100, 0, 100, 100)
    window.doka.init(c.toDataURL('image/png'), 1, true)
  })
  await page.waitForSelector('#wrap:not([hidden])')
  return page
}

// Presses Done and reads the posted image back: its size and the colour at (x, y).
async function done (page, x, y) {
  await page.click('#done')
  return page.evaluate(([x, y]) => new Promise((resolve) => {
    const m = window.calls.at(-1)
    const i = new Image()
    i.onload = () => {
      const c = document.createElement('canvas')
      c.width = i.width; c.height = i.height
      const g = c.getContext('2d')
      g.drawImage(i, 0, 0)
      const [r, , b] = g.getImageData(x, y, 1, 1).data
      resolve({ method: m.method, w: i.width, h: i.height, color: r > 200 ? 'red' : b > 200 ? 'blue' : '?' })
    }
    i.src = 'data:image/png;base64,' + m.src
  }), [x, y])
}

test('the page reports initDone and hands back the unchanged image as bare base64', async () => {
  const page = await open()
  assert.deepEqual(await page.evaluate(() => window.calls[0]), { method: 'initDone', type: 0 })
  assert.ok(await page.evaluate(() => document.body.classList.contains('dark')))
  assert.deepEqual(await done(page, 150, 50), { method: 'cropDone', w: 200, h: 100, color: 'blue' })
  await page.close()
})

test('rotate turns the image clockwise and dragging a corner crops it', async () => {
  const page = await open()
  await page.click('#rotate')
  // A quarter turn clockwise puts the red left half on top.
  assert.deepEqual(await done(page, 50, 10), { method: 'cropDone', w: 100, h: 200, color: 'red' })
  await page.click('#reset')
  const se = await page.locator('[data-h=se]').boundingBox()
  await page.mouse.move(se.x + se.width / 2, se.y + se.height / 2)
  await page.mouse.down()
  await page.mouse.move(se.x + se.width / 2 - 120, se.y + se.height / 2 - 40, { steps: 4 })
  await page.mouse.up()
  assert.deepEqual(await done(page, 70, 50), { method: 'cropDone', w: 80, h: 60, color: 'red' })
  await page.click('#cancel')
  assert.deepEqual(await page.evaluate(() => window.calls.at(-1)), { method: 'cropCancel' })
  await page.close()
})
