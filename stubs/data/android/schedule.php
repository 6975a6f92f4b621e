[
  {"opponent": "Sample State", "date": "Sept. 4", "result": "W 38-10"},
  {"opponent": "at Example Tech", "date": "Sept. 11", "result": "L 17-21"},
  {"opponent": "Sample University", "date": "Sept. 18", "result": "7:00 PM"}
]
