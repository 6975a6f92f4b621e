[
  {"number": "7", "name": "Sample Quarterback", "class": "Jr.", "position": "QB", "height": "6-2", "weight": "215", "hometown": "Orlando, Fla."},
  {"number": "22", "name": "Sample Running Back", "class": "So.", "position": "RB", "height": "5-11", "weight": "200", "hometown": "Tampa, Fla."},
  {"number": "55", "name": "Sample Linebacker", "class": "Sr.", "position": "LB", "height": "6-1", "weight": "235", "hometown": "Miami, Fla."}
]
