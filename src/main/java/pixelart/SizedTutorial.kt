package pixelart

/** A tutorial with a grid size: the pixel-art tile (width, height). */
typealias SizedTutorial = app.pixelart.PixelArtTile
