package app.bottle

class TabAdorn
